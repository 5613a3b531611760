/*
 * Application interceptor that gives a bearer token to each request whose URL begins with the
 * base_endpoint string resource, unless the request already has a non-empty Authorization header.
 * It reads the stored expiry from the "snap_edit" preferences. With under 60 seconds left, it asks
 * JwtTokenProvider for a new token and saves the token and expiry through PreferenceHelper;
 * otherwise it reuses the saved token. The request is then rebuilt with its original URL, method,
 * body and tags plus the new headers, and passed down the chain.
 */
package app.network;

import kotlin.collections.MapsKt;

import android.content.Context;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import cg.AccessToken;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ixvelio.app.remove.R;

import vg.PreferenceHelper;

public final class AuthorizationInterceptor implements Interceptor {

    /**
     * Creates tokens when the stored one is missing or about to expire.
     */
    public final JwtTokenProvider tokenProvider;

    /**
     * Used only to read the base_endpoint string resource.
     */
    public final Context context;

    public AuthorizationInterceptor(JwtTokenProvider tokenProvider, Context context) {
        this.tokenProvider = tokenProvider;
        this.context = context;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        final Request request = chain.request();
        final Request requestToCopy = chain.request();
        final Map<Class<?>, Object> tags = new LinkedHashMap<>();
        String method;
        HttpUrl url;
        final RequestBody body;
        url = requestToCopy.url();
        method = requestToCopy.method();
        body = requestToCopy.body();
        Map<Class<?>, Object> mutableTags;
        // Tags are copied so the rebuilt request carries them unchanged.
        if (requestToCopy.getTags$okhttp().isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        }
        else {
            mutableTags = MapsKt.toMutableMap(requestToCopy.getTags$okhttp());
        }
        final Headers.Builder newBuilder = requestToCopy.headers().newBuilder();
        final String authorization = request.header("Authorization");
        // A request that already has a non-empty header keeps it untouched, and its headers are
        // rebuilt without changes.
        if (authorization == null || authorization.length() == 0) {
            // This is a plain prefix test on the full URL text, so an absolute URL gets a token
            // only if it begins with the base endpoint.
            final String requestUrl = request.url().url().toString();
            final String baseEndpoint = context.getString(R.string.base_endpoint);
            // Only requests to the base endpoint get a bearer token.
            if (requestUrl.startsWith(baseEndpoint)) {
                // With no expiry stored, the default 0 makes the difference negative, so the first
                // request creates a token. For example, an expiry 30000 ms ahead gives 30000 <
                // 60000, which also triggers a refresh.
                final PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
                // Create a new token when the stored one expires within a minute.
                if (preferenceHelper.getContext().getSharedPreferences("snap_edit", 0).getLong("ACCESS_TOKEN_EXPIRED_AT", 0L)
                        - Calendar.getInstance().getTimeInMillis() < 60000L) {
                    final AccessToken accessToken = tokenProvider.createToken();
                    if (accessToken == null) {
                        // If token creation failed, the original request goes out without an
                        // Authorization header.
                        return chain.proceed(request);
                    }
                    final String bearer = "Bearer " + accessToken.token;
                    // add is enough here because the header was checked to be absent.
                    newBuilder.add("Authorization", bearer);
                    final String token = accessToken.token;
                    preferenceHelper.putString(preferenceHelper.getContext(), "ACCESS_TOKEN", token);
                    final long expiredAt = accessToken.expiresAt;
                    preferenceHelper.putLong(preferenceHelper.getContext(), "ACCESS_TOKEN_EXPIRED_AT", expiredAt);
                } else {
                    final String savedToken = preferenceHelper.getString(preferenceHelper.getContext(), "ACCESS_TOKEN");
                    // When no token is saved, the header value is "Bearer " followed by nothing.
                    final String bearer = "Bearer " + (savedToken == null ? "" : savedToken);
                    newBuilder.add("Authorization", bearer);
                }
            }
        }
        if (url != null) {
            final Headers headers = newBuilder.build();
            final byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            Map immutableMap;
            // An empty tag copy becomes the shared empty map; otherwise the tags are wrapped as an
            // unmodifiable copy.
            if (mutableTags.isEmpty()) {
                immutableMap = Collections.emptyMap();
            }
            else {
                final Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                immutableMap = unmodifiableMap;
            }
            // Passes the rebuilt request down the chain in place of the original.
            return chain.proceed(new Request(url, method, headers, body, immutableMap));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
