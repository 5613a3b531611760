/*
 * OkHttp calls this authenticator when a response demands authentication. It blocks the calling
 * thread with runBlocking on a suspend lambda, which gets a new JWT from JwtTokenProvider and
 * stores the token and its expiry in the "snap_edit" shared preferences. It then returns a copy of
 * the failed request with its Authorization header replaced. A null result makes OkHttp stop
 * retrying and hand the failed response to the caller. The stored keys are the same ones
 * AuthorizationInterceptor reads before later requests, so a refresh here also serves those
 * requests.
 */
package app.network;

import kotlin.collections.MapsKt;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import cg.AccessToken;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ixvelio.app.remove.IxveLioApplication;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AuthorizationAuthenticator implements Authenticator {

    /**
     * Supplies both the token store reset and the new token.
     */
    public final JwtTokenProvider tokenProvider;

    public AuthorizationAuthenticator(JwtTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Request authenticate(Route route, final Response response) {
        // Creates a fresh token, stores it and retries the request with the new bearer header.
        final class Authenticate extends SuspendLambda implements Function2<Object, Object, Object> {

            /**
             * Arity 2 matches the Function2 shape: a coroutine scope plus the continuation.
             */
            Authenticate(Continuation<? super Authenticate> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the value resumed into the lambda is a failure; invoke always passes
                // Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                // Resets the store every time, whereas createToken calls initialize only when
                // getIssuedAt() returns null.
                tokenProvider.tokenStore.initialize();
                final AccessToken accessToken = tokenProvider.createToken();
                // When token creation failed, the null result ends the retry and the failed
                // response is delivered.
                if (accessToken != null) {
                    String token = accessToken.token;
                    Context context = IxveLioApplication.instance;
                    if (context != null) {
                        // Mode 0 is private mode; apply writes asynchronously, so the in-memory
                        // value is visible at once.
                        context.getSharedPreferences("snap_edit", 0).edit().putString("ACCESS_TOKEN", token).apply();
                        long expiredAt = accessToken.expiresAt;
                        context = IxveLioApplication.instance;
                        if (context != null) {
                            context.getSharedPreferences("snap_edit", 0).edit().putLong("ACCESS_TOKEN_EXPIRED_AT", expiredAt).apply();
                            Request originalRequest = response.request();
                            final Map<Class<?>, Object> tags = new LinkedHashMap<>();
                            String method;
                            HttpUrl url;
                            final RequestBody body;
                            url = originalRequest.url();
                            method = originalRequest.method();
                            body = originalRequest.body();
                            Map<Class<?>, Object> mutableTags;
                            // Copies the request tags so the rebuilt request keeps them.
                            if (originalRequest.getTags$okhttp().isEmpty()) {
                                mutableTags = new LinkedHashMap<>();
                            } else {
                                mutableTags = MapsKt.toMutableMap(originalRequest.getTags$okhttp());
                            }
                            Headers.Builder newBuilder = originalRequest.headers().newBuilder();
                            // Removing first leaves exactly one Authorization header; otherwise
                            // the rejected token would still be sent next to the new one.
                            newBuilder.removeAll("Authorization");
                            String bearer = "Bearer " + accessToken.token;
                            newBuilder.add("Authorization", bearer);
                            Headers headers;
                            if (url != null) {
                                headers = newBuilder.build();
                                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                                Map immutableTags = null;
                                // With no tags, a shared empty map is used instead of an
                                // unmodifiable copy.
                                if (mutableTags.isEmpty()) {
                                    immutableTags = Collections.emptyMap();
                                } else {
                                    Map unmodifiableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                                    immutableTags = unmodifiableTags;
                                }
                                // Same URL, method and body as the failed request; only the
                                // headers differ.
                                return new Request(url, method, headers, body, immutableTags);
                            }
                            else {
                                throw new IllegalStateException("url == null".toString());
                            }
                        }
                    }
                    // Reached only when IxveLioApplication.instance is null; this call throws, so
                    // the return below never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    return null;
                }
                return null;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new Authenticate((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                Continuation continuation = (Continuation) completion;
                return new Authenticate(continuation).invokeSuspend(Unit.INSTANCE);
            }
        }
        // runBlocking runs the lambda on the current OkHttp thread and waits for the Request or
        // null it yields.
        try {
            return (Request) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new Authenticate(null));
        } catch (InterruptedException e) {
            // Restores the thread's interrupt flag before wrapping the exception, so code further
            // up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
