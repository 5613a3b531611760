package app.di;

import app.network.AuthorizationAuthenticator;
import app.network.AuthorizationInterceptor;
import app.network.JwtTokenProvider;

import java.io.File;

/**
 * Declares the networking graph: cache directory, cache, logging, token provider, authorization,
 * authenticator, user agent and client.
 */
public final class NetworkModule {
    public static final pf.a_2 networkModule = g8.y.a(false, NetworkDeclarations.INSTANCE, 1);

    public static final class NetworkDeclarations extends ld.i_2 implements kd.l_2 {
        public static final NetworkDeclarations INSTANCE = new NetworkDeclarations();

        public NetworkDeclarations() {
            super(1);
        }

        @Override
        public Object n(Object moduleObject) {
            pf.a_2 module = (pf.a_2) moduleObject;
            t6.y.g(module, "$this$module");
            sf.a_2 scopeRegistry = sf.a_2.e;
            rf.b_2 rootScopeQualifier = sf.a_2.f;
            // Every entry is a factory, so each time the client is resolved the whole chain is
            // built again, including a new Cache in the same directory.
            lf.c_2 kind = lf.c_2.Factory;
            ad.n secondaryTypes = ad.n.x;
            // File is registered without a qualifier, so any other unqualified File declaration
            // would clash with this cache directory.
            lf.a_2 cacheDirectoryDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(File.class), null,
                    HttpCacheDirectoryFactory.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(cacheDirectoryDefinition.b, null, rootScopeQualifier), new nf.a_2<>(cacheDirectoryDefinition), false);
            lf.a_2 cacheDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(ee.d_2.class), null,
                    OkHttpCacheFactory.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(cacheDefinition.b, null, rootScopeQualifier), new nf.a_2<>(cacheDefinition), false);
            lf.a_2 loggingDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(re.b_2.class), null,
                    LoggingInterceptorFactory.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(loggingDefinition.b, null, rootScopeQualifier), new nf.a_2<>(loggingDefinition), false);
            // The token provider must be declared, because both authorization factories resolve
            // it.
            lf.a_2 tokenProviderDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(JwtTokenProvider.class), null,
                    TimeSyncedRepositoryFactory.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(tokenProviderDefinition.b, null, rootScopeQualifier), new nf.a_2<>(tokenProviderDefinition), false);
            lf.a_2 authorizationDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(AuthorizationInterceptor.class), null,
                    AuthTokenStoreFactory.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(authorizationDefinition.b, null, rootScopeQualifier), new nf.a_2<>(authorizationDefinition), false);
            lf.a_2 authenticatorDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(AuthorizationAuthenticator.class), null,
                    TokenAuthenticatorFactory.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(authenticatorDefinition.b, null, rootScopeQualifier), new nf.a_2<>(authenticatorDefinition), false);
            // Registered under the interface type ee.y, so this is the only unqualified
            // interceptor binding and OkHttpClientFactory resolves it by that type.
            lf.a_2 userAgentDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(ee.y.class), null,
                    UserAgentInterceptorFactory.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(userAgentDefinition.b, null, rootScopeQualifier), new nf.a_2<>(userAgentDefinition), false);
            // The client depends on all the entries above; resolution is lazy, so the order of
            // declaration does not matter.
            lf.a_2 clientDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(ee.b0_2.class), null,
                    OkHttpClientFactory.INSTANCE, kind, secondaryTypes);
            // With false, a second declaration for the same type is rejected rather than replacing
            // this one.
            module.a(ae.d_2.b(clientDefinition.b, null, rootScopeQualifier), new nf.a_2<>(clientDefinition), false);
            return zc.l_2.a;
        }
    }
}
