package app.di;

/**
 * Makes the logging interceptor that is added to the HTTP client.
 */
public final class LoggingInterceptorFactory extends ld.i_2 implements kd.p_2 {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    public LoggingInterceptorFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        pf.a_2 module = NetworkModule.networkModule;
        re.b_2 loggingInterceptor = new re.b_2(null, 1);
        // Sets the log level field to 1; each call gives a fresh interceptor with this setting.
        loggingInterceptor.b = 1;
        return loggingInterceptor;
    }
}
