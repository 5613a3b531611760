package app.di;

import app.network.AuthorizationAuthenticator;
import app.network.JwtTokenProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

/**
 * Builds the authenticator from a token provider resolved freshly from the scope.
 */
public final class TokenAuthenticatorFactory extends ld.i_2 implements kd.p_2 {
    public static final TokenAuthenticatorFactory INSTANCE = new TokenAuthenticatorFactory();

    public TokenAuthenticatorFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        JwtTokenProvider jwtTokenProvider = (JwtTokenProvider) scope.get(ld.s_2.a(JwtTokenProvider.class), null, null);
        Module module = NetworkModule.networkModule;
        // The label "tokenRepository" is only the name used in the null-check message.
        t6.y.g(jwtTokenProvider, "tokenRepository");
        return new AuthorizationAuthenticator(jwtTokenProvider);
    }
}
