package app.di;

import android.app.Application;

import app.network.JwtTokenProvider;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        fc.c_2 kronosClock = (fc.c_2) scope.a(ld.s_2.a(fc.c_2.class), null, null);
        Application application = ae.b_2.a(scope);
        pf.a_2 module = NetworkModule.networkModule;
        // These checks fail fast if the scope returned null for either dependency.
        t6.y.g(kronosClock, "kronosClock");
        t6.y.g(application, "context");
        return new JwtTokenProvider(kronosClock, application);
    }
}
