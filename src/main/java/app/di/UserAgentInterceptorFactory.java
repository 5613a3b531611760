package app.di;

import android.app.Application;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Gives the user agent interceptor under the interceptor interface type ee.y, with the application
 * as its context.
 */
public final class UserAgentInterceptorFactory extends ld.i_2 implements kd.p_2 {
    public static final UserAgentInterceptorFactory INSTANCE = new UserAgentInterceptorFactory();

    public UserAgentInterceptorFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        Application application;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        application = ModuleExtKt.androidApplication(scope);
        Module module = NetworkModule.networkModule;
        t6.y.g(application, "context");
        // The context is used on each request to read the app name and package.
        return new UserAgentInterceptor(application);
    }
}
