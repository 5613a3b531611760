package app.di;

import app.network.AuthorizationAuthenticator;
import app.network.JwtTokenProvider;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        JwtTokenProvider jwtTokenProvider = (JwtTokenProvider) scope.a(ld.s_2.a(JwtTokenProvider.class), null, null);
        pf.a_2 module = NetworkModule.networkModule;
        // The label "tokenRepository" is only the name used in the null-check message.
        t6.y.g(jwtTokenProvider, "tokenRepository");
        return new AuthorizationAuthenticator(jwtTokenProvider);
    }
}
