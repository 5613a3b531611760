/*
 * Koin definition body that assembles the OkHttpClient that RetrofitServiceFactory resolves. It
 * resolves the cache, the logging, authorization and user agent interceptors, and the
 * authenticator from the scope; all are Factory definitions in NetworkModule, so each client gets
 * fresh instances. Timeouts then come from AdsConfigProvider's fetch config.
 */
package app.di;

import app.core.AdsConfigProvider;
import app.network.AuthorizationAuthenticator;
import app.network.AuthorizationInterceptor;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory extends Lambda implements Function2 {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        AdsConfigProvider adsConfigProvider;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Cache cache = (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
        AuthorizationInterceptor authorizationInterceptor = (AuthorizationInterceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthorizationInterceptor.class), null, null);
        AuthorizationAuthenticator authenticator = (AuthorizationAuthenticator) scope.get(Reflection.getOrCreateKotlinClass(AuthorizationAuthenticator.class), null, null);
        // An unqualified Interceptor lookup; in NetworkModule that type is served by
        // UserAgentInterceptorFactory.
        Interceptor userAgentInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
        Module module = NetworkModule.networkModule;
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(authorizationInterceptor, "authorizationInterceptor");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(userAgentInterceptor, "userAgentInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // Network interceptors run only for requests that reach the network, after the cache, so
        // neither logging nor the User-Agent header touches cache hits. Because the logger is
        // added first, it sees each request before the user agent interceptor sets its header.
        builder.addNetworkInterceptor(loggingInterceptor);
        builder.addNetworkInterceptor(userAgentInterceptor);
        // As an application interceptor, this runs once per call, before any cache lookup, whether
        // or not the network is reached.
        builder.addInterceptor(authorizationInterceptor);
        // OkHttp calls the authenticator when a response comes back 401 Unauthorized.
        builder.authenticator(authenticator);
        adsConfigProvider = AdsConfigProvider.INSTANCE;
        // getRequestTimeoutInSecond may return null, and 15 seconds is used then. For example, a
        // config value of 30 gives 30-second connect, read and write timeouts, while null gives 15
        // seconds for each.
        Long requestTimeout = adsConfigProvider.getFetchConfig().getRequestTimeoutInSecond();
        long timeout = requestTimeout != null ? requestTimeout.longValue() : 15L;
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(timeout, unit);
        requestTimeout = adsConfigProvider.getFetchConfig().getRequestTimeoutInSecond();
        timeout = requestTimeout != null ? requestTimeout.longValue() : 15L;
        builder.readTimeout(timeout, unit);
        Long writeTimeout = adsConfigProvider.getFetchConfig().getRequestTimeoutInSecond();
        timeout = writeTimeout != null ? writeTimeout.longValue() : 15L;
        builder.writeTimeout(timeout, unit);
        return builder.build();
    }
}
