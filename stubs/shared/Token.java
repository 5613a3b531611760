package shared;

/** Stand-in for the SDK's shared token value. */
public final class Token {
    public static final Token instance = new Token();
}
