/*
 * Koin definition body for the AuthorizationAuthenticator that OkHttpClientFactory installs as the
 * client's authenticator. It resolves a JwtTokenProvider, which is a Factory in NetworkModule. The
 * authenticator therefore gets its own provider instance, separate from the one
 * AuthorizationInterceptorFactory gives the interceptor.
 */
package app.di;

import app.network.AuthorizationAuthenticator;
import app.network.JwtTokenProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

public final class TokenAuthenticatorFactory extends Lambda implements Function2 {
    public static final TokenAuthenticatorFactory INSTANCE = new TokenAuthenticatorFactory();

    public TokenAuthenticatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        JwtTokenProvider jwtTokenProvider = (JwtTokenProvider) scope.get(Reflection.getOrCreateKotlinClass(JwtTokenProvider.class), null, null);
        Module module = NetworkModule.networkModule;
        // The check labels the value tokenRepository, the constructor's parameter name, rather
        // than the local name.
        Intrinsics.checkNotNullParameter(jwtTokenProvider, "tokenRepository");
        return new AuthorizationAuthenticator(jwtTokenProvider);
    }
}
