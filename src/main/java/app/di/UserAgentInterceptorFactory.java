package app.di;

import android.app.Application;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        application = ae.b_2.a(scope);
        pf.a_2 module = NetworkModule.networkModule;
        t6.y.g(application, "context");
        // The context is used on each request to read the app name and package.
        return new UserAgentInterceptor(application);
    }
}
