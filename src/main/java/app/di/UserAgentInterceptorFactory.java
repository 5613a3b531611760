/*
 * Koin definition body for the Interceptor that sets the User-Agent header. NetworkModule
 * registers it under the Interceptor type, which is how OkHttpClientFactory finds it. Each
 * invocation builds a new UserAgentInterceptor that keeps the Application in a field and reads
 * strings from it on every request.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

public final class UserAgentInterceptorFactory extends Lambda implements Function2 {
    public static final UserAgentInterceptorFactory INSTANCE = new UserAgentInterceptorFactory();

    public UserAgentInterceptorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Application application;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        application = ModuleExtKt.androidApplication(scope);
        Module module = NetworkModule.networkModule;
        Intrinsics.checkNotNullParameter(application, "context");
        return new UserAgentInterceptor(application);
    }
}
