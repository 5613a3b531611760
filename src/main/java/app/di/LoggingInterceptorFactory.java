package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import okhttp3.logging.HttpLoggingInterceptor;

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
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        Module module = NetworkModule.networkModule;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Sets the log level field to 1; each call gives a fresh interceptor with this setting.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }
}
