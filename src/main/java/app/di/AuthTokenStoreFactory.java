package app.di;

import android.app.Application;

import app.network.AuthorizationInterceptor;
import app.network.JwtTokenProvider;

/**
 * Despite the class name, this builds the AuthorizationInterceptor from the token provider and the
 * application.
 */
public final class AuthTokenStoreFactory extends ld.i_2 implements kd.p_2 {
    public static final AuthTokenStoreFactory INSTANCE = new AuthTokenStoreFactory();

    public AuthTokenStoreFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        // Resolving this runs TimeSyncedRepositoryFactory, so every interceptor gets its own new
        // token provider.
        JwtTokenProvider tokenRepository = (JwtTokenProvider) scope.a(ld.s_2.a(JwtTokenProvider.class), null, null);
        Application application = ae.b_2.a(scope);
        pf.a_2 module = NetworkModule.networkModule;
        t6.y.g(tokenRepository, "tokenRepository");
        t6.y.g(application, "context");
        return new AuthorizationInterceptor(tokenRepository, application);
    }
}
