/*
 * Builds short-lived HS256-signed JWTs. Each token has a fixed subject plus platform and version
 * claims, and an expiry equal to the TokenStore issue time plus the configured duration. The key
 * is the api_key string resource. The token and its expiry in epoch millis come back as an
 * AccessToken; on any exception the error is logged and null is returned, which the interceptor
 * and authenticator both handle.
 */
package app.network;

import android.content.Context;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import cg.AccessToken;

import fc.TokenStore;

import app.core.AdsConfigProvider;

import ixvelio.app.remove.R;

public final class JwtTokenProvider {

    /**
     * Holds the issue time that the expiry is counted from.
     */
    public final TokenStore tokenStore;

    public final Context context;

    public JwtTokenProvider(TokenStore tokenStore, Context context) {
        this.tokenStore = tokenStore;
        this.context = context;
    }

    public final AccessToken createToken() {
        try {
            // Initializes the store only when it has no issue time yet.
            if (tokenStore.getIssuedAt() == null) {
                tokenStore.initialize();
            }
            final Long issuedAt = tokenStore.getIssuedAt();
            // Falls back to the current time if the store still reports no issue time.
            final long issuedAtMillis = (issuedAt == null) ? System.currentTimeMillis() : issuedAt;
            final Integer jwtDurationInMinutes = AdsConfigProvider.INSTANCE.getFetchConfig().getJwtDurationInMinutes();
            // A null configured duration means 5 minutes: 5 × 60000 = 300000 ms after the issue
            // time; a configured 10 gives 600000 ms. The expiry is counted from the stored issue
            // time, not from now.
            final long expiresAt = (long)(jwtDurationInMinutes == null ? 5 : jwtDurationInMinutes) * 60000L + issuedAtMillis;
            // In jjwt, the String key overload of signWith treats the key text as Base64-encoded
            // bytes.
            final String token = Jwts.builder().setSubject("ignore").claim("platform", "android").claim("version", "1.8.1").setExpiration(new Date(expiresAt)).signWith(SignatureAlgorithm.HS256, context.getString(R.string.api_key)).compact();
            return new AccessToken(token, expiresAt);
        }
        catch (Exception ex) {
            // Log the failure at error priority (6) on every registered logger.
            timber.log.Timber.e(ex);
            return null;
        }
    }
}
