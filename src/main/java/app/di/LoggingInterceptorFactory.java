/*
 * Koin definition body for the HttpLoggingInterceptor that OkHttpClientFactory adds as a network
 * interceptor. Each invocation builds a new logger set to BASIC.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory extends Lambda implements Function2 {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    public LoggingInterceptorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Module module = NetworkModule.networkModule;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines: method, URL, status code, timing and
        // body size, with no headers or bodies. Without this call the level would stay NONE, which
        // logs nothing.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }
}
