/*
 * Koin definition body that NetworkModule registers as a Factory for AuthorizationInterceptor, so
 * every resolution, such as each OkHttpClient that OkHttpClientFactory builds, runs invoke again
 * and gets a new interceptor. Both dependencies come from the scope. The ParametersHolder is
 * null-checked but never read, so parameters given at the get site have no effect.
 */
package app.di;

import android.app.Application;

import app.network.AuthorizationInterceptor;
import app.network.JwtTokenProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the AuthorizationInterceptor from the token provider and the application.
 */
public final class AuthorizationInterceptorFactory extends Lambda implements Function2 {
    public static final AuthorizationInterceptorFactory INSTANCE = new AuthorizationInterceptorFactory();

    public AuthorizationInterceptorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolving this runs JwtTokenProviderFactory, so every interceptor gets its own new
        // token provider.
        JwtTokenProvider tokenRepository = (JwtTokenProvider) scope.get(Reflection.getOrCreateKotlinClass(JwtTokenProvider.class), null, null);
        // androidApplication reads the Application that was handed to Koin at startup, and
        // resolution fails if Koin was started without one.
        Application application = ModuleExtKt.androidApplication(scope);
        Module module = NetworkModule.networkModule;
        // If the scope hands back null, these checks fail at once with the given label in the
        // message, before the constructor runs.
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        Intrinsics.checkNotNullParameter(application, "context");
        return new AuthorizationInterceptor(tokenRepository, application);
    }
}
