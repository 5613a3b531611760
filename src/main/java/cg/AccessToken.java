package cg;

/**
 * A signed API token and the time, in epoch milliseconds, at which it expires.
 */
public final class AccessToken {

    public final String token;

    /**
     * An absolute instant in epoch milliseconds, not a time-to-live.
     */
    public final long expiresAt;

    public AccessToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
