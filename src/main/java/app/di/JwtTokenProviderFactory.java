/*
 * Koin definition body that NetworkModule registers as a Factory for JwtTokenProvider, so every
 * get builds a new provider. AuthorizationInterceptorFactory and TokenAuthenticatorFactory each
 * resolve one, which gives every OkHttpClient two separate providers. It resolves TokenStore by
 * type and takes the Application from the scope.
 */
package app.di;

import android.app.Application;

import app.network.JwtTokenProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;
import fc.TokenStore;

/**
 * Builds the JwtTokenProvider from the TokenStore clock and the application.
 */
public final class JwtTokenProviderFactory extends Lambda implements Function2 {
    public static final JwtTokenProviderFactory INSTANCE = new JwtTokenProviderFactory();

    public JwtTokenProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        TokenStore kronosClock = (TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null);
        Application application = ModuleExtKt.androidApplication(scope);
        Module module = NetworkModule.networkModule;
        // The labels in these checks are the constructor's parameter names, and they appear in the
        // error only if the scope returned null for that dependency.
        Intrinsics.checkNotNullParameter(kronosClock, "kronosClock");
        Intrinsics.checkNotNullParameter(application, "context");
        return new JwtTokenProvider(kronosClock, application);
    }
}
