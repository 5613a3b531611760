package app.di;

import data.AdsConfigProvider;
import app.network.AuthorizationAuthenticator;
import app.network.AuthorizationInterceptor;

import java.util.concurrent.TimeUnit;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        ee.d_2 cache = (ee.d_2) scope.a(ld.s_2.a(ee.d_2.class), null, null);
        re.b_2 loggingInterceptor = (re.b_2) scope.a(ld.s_2.a(re.b_2.class), null, null);
        AuthorizationInterceptor authorizationInterceptor = (AuthorizationInterceptor) scope.a(ld.s_2.a(AuthorizationInterceptor.class), null, null);
        AuthorizationAuthenticator authenticator = (AuthorizationAuthenticator) scope.a(ld.s_2.a(AuthorizationAuthenticator.class), null, null);
        ee.y userAgentInterceptor = (ee.y) scope.a(ld.s_2.a(ee.y.class), null, null);
        pf.a_2 module = NetworkModule.networkModule;
        t6.y.g(cache, "cache");
        t6.y.g(loggingInterceptor, "loggingInterceptor");
        t6.y.g(authorizationInterceptor, "authorizationInterceptor");
        t6.y.g(authenticator, "authenticator");
        t6.y.g(userAgentInterceptor, "userAgentInterceptor");
        ee.b0_2.a_2 builder = new ee.b0_2.a_2();
        builder.k = cache;
        // Logging is added before the user agent interceptor, so the log shows requests without
        // the User-Agent header set here.
        builder.d.add(loggingInterceptor);
        builder.d.add(userAgentInterceptor);
        // This goes to a different interceptor list from the two above, so authorization runs in a
        // separate stage of the chain.
        builder.c.add(authorizationInterceptor);
        builder.g = authenticator;
        adsConfigProvider = AdsConfigProvider.INSTANCE;
        // A null timeout from the ads config falls back to 15 seconds; the same value is read
        // again for each of the three timeouts.
        Long requestTimeout = adsConfigProvider.getConfig().getRequestTimeoutInSecond();
        long timeout = requestTimeout != null ? requestTimeout.longValue() : 15L;
        TimeUnit unit = TimeUnit.SECONDS;
        t6.y.g(unit, "unit");
        // Fields s, t and u each receive the same number of seconds; for example, a config value
        // of 30 sets all three to 30 s.
        builder.s = fe.c_2.b("timeout", timeout, unit);
        requestTimeout = adsConfigProvider.getConfig().getRequestTimeoutInSecond();
        timeout = requestTimeout != null ? requestTimeout.longValue() : 15L;
        builder.t = fe.c_2.b("timeout", timeout, unit);
        Long writeTimeout = adsConfigProvider.getConfig().getRequestTimeoutInSecond();
        timeout = writeTimeout != null ? writeTimeout.longValue() : 15L;
        builder.u = fe.c_2.b("timeout", timeout, unit);
        // The builder state is copied into the client, so later changes to the builder do not
        // affect it.
        return new ee.b0_2(builder);
    }
}
