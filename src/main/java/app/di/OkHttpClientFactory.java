package app.di;

import app.core.AdsConfigProvider;
import app.network.AuthorizationAuthenticator;
import app.network.AuthorizationInterceptor;

import java.util.concurrent.TimeUnit;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP client from the cache, interceptors and authenticator declared in NetworkModule.
 */
public final class OkHttpClientFactory extends ld.i_2 implements kd.p_2 {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        AdsConfigProvider adsConfigProvider;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        Cache cache = (Cache) scope.get(ld.s_2.a(Cache.class), null, null);
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) scope.get(ld.s_2.a(HttpLoggingInterceptor.class), null, null);
        AuthorizationInterceptor authorizationInterceptor = (AuthorizationInterceptor) scope.get(ld.s_2.a(AuthorizationInterceptor.class), null, null);
        AuthorizationAuthenticator authenticator = (AuthorizationAuthenticator) scope.get(ld.s_2.a(AuthorizationAuthenticator.class), null, null);
        Interceptor userAgentInterceptor = (Interceptor) scope.get(ld.s_2.a(Interceptor.class), null, null);
        Module module = NetworkModule.networkModule;
        t6.y.g(cache, "cache");
        t6.y.g(loggingInterceptor, "loggingInterceptor");
        t6.y.g(authorizationInterceptor, "authorizationInterceptor");
        t6.y.g(authenticator, "authenticator");
        t6.y.g(userAgentInterceptor, "userAgentInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // Logging is added before the user agent interceptor, so the log shows requests without
        // the User-Agent header set here.
        builder.addNetworkInterceptor(loggingInterceptor);
        builder.addNetworkInterceptor(userAgentInterceptor);
        // This goes to a different interceptor list from the two above, so authorization runs in a
        // separate stage of the chain.
        builder.addInterceptor(authorizationInterceptor);
        builder.authenticator(authenticator);
        adsConfigProvider = AdsConfigProvider.INSTANCE;
        // A null timeout from the ads config falls back to 15 seconds; the same value is read
        // again for each of the three timeouts.
        Long requestTimeout = adsConfigProvider.getFetchConfig().getRequestTimeoutInSecond();
        long timeout = requestTimeout != null ? requestTimeout.longValue() : 15L;
        TimeUnit unit = TimeUnit.SECONDS;
        t6.y.g(unit, "unit");
        // Fields s, t and u each receive the same number of seconds; for example, a config value
        // of 30 sets all three to 30 s.
        builder.connectTimeout(timeout, unit);
        requestTimeout = adsConfigProvider.getFetchConfig().getRequestTimeoutInSecond();
        timeout = requestTimeout != null ? requestTimeout.longValue() : 15L;
        builder.readTimeout(timeout, unit);
        Long writeTimeout = adsConfigProvider.getFetchConfig().getRequestTimeoutInSecond();
        timeout = writeTimeout != null ? writeTimeout.longValue() : 15L;
        builder.writeTimeout(timeout, unit);
        // The builder state is copied into the client, so later changes to the builder do not
        // affect it.
        return builder.build();
    }
}
