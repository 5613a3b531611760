package app.di;

import android.app.Application;

import app.network.JwtTokenProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;
import fc.TokenStore;

/**
 * Despite the class name, this builds the JwtTokenProvider from the clock resolved as fc.c_2 and
 * the application.
 */
public final class TimeSyncedRepositoryFactory extends ld.i_2 implements kd.p_2 {
    public static final TimeSyncedRepositoryFactory INSTANCE = new TimeSyncedRepositoryFactory();

    public TimeSyncedRepositoryFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        TokenStore kronosClock = (TokenStore) scope.get(ld.s_2.a(TokenStore.class), null, null);
        Application application = ModuleExtKt.androidApplication(scope);
        Module module = NetworkModule.networkModule;
        // These checks fail fast if the scope returned null for either dependency.
        t6.y.g(kronosClock, "kronosClock");
        t6.y.g(application, "context");
        return new JwtTokenProvider(kronosClock, application);
    }
}
