package app.di;

import android.app.Application;

import app.network.AuthorizationInterceptor;
import app.network.JwtTokenProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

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
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        // Resolving this runs TimeSyncedRepositoryFactory, so every interceptor gets its own new
        // token provider.
        JwtTokenProvider tokenRepository = (JwtTokenProvider) scope.get(ld.s_2.a(JwtTokenProvider.class), null, null);
        Application application = ModuleExtKt.androidApplication(scope);
        Module module = NetworkModule.networkModule;
        t6.y.g(tokenRepository, "tokenRepository");
        t6.y.g(application, "context");
        return new AuthorizationInterceptor(tokenRepository, application);
    }
}
