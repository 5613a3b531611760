/*
 * Declares the Koin module that wires the HTTP stack: eight Factory definitions whose bodies, the
 * *Factory classes in this package, resolve one another by type when an OkHttpClient is requested.
 * Resolving OkHttpClient runs OkHttpClientFactory. That pulls the Cache (which pulls the HttpCache
 * File), the HttpLoggingInterceptor, the AuthorizationInterceptor and the
 * AuthorizationAuthenticator (each pulling its own JwtTokenProvider), and the Interceptor served
 * by UserAgentInterceptorFactory. The module is built once into a static field.
 */
package app.di;

import app.network.AuthorizationAuthenticator;
import app.network.AuthorizationInterceptor;
import app.network.JwtTokenProvider;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import java.util.Collections;
import java.util.List;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule {
    /**
     * module(false, ...) runs NetworkDeclarations once, when this class is initialised, to fill a
     * new Module. false leaves createdAtStart off, and Factory definitions are only built on
     * request anyway.
     */
    public static final Module networkModule = ModuleDSLKt.module(false, NetworkDeclarations.INSTANCE);

    public static final class NetworkDeclarations extends Lambda implements Function1 {
        public static final NetworkDeclarations INSTANCE = new NetworkDeclarations();

        public NetworkDeclarations() {
            super(1);
        }

        @Override
        public Object invoke(Object moduleObject) {
            Module module = (Module) moduleObject;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            // Every definition below shares the root scope qualifier, the Factory kind and an
            // empty secondary type list. Each is therefore found only by its exact primary class,
            // and each get creates a new instance.
            StringQualifier rootScopeQualifier = scopeRegistry.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List secondaryTypes = Collections.emptyList();
            BeanDefinition cacheDirectoryDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(File.class), null,
                    HttpCacheDirectoryFactory.INSTANCE, kind, secondaryTypes);
            // indexPrimaryType stores each instance factory under its class with no qualifier, so
            // a second definition of the same class in this module would map to the same key.
            module.indexPrimaryType(new FactoryInstanceFactory<>(cacheDirectoryDefinition));
            BeanDefinition cacheDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Cache.class), null,
                    OkHttpCacheFactory.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(cacheDefinition));
            BeanDefinition loggingDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null,
                    LoggingInterceptorFactory.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(loggingDefinition));
            BeanDefinition tokenProviderDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(JwtTokenProvider.class), null,
                    JwtTokenProviderFactory.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(tokenProviderDefinition));
            BeanDefinition authorizationDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthorizationInterceptor.class), null,
                    AuthorizationInterceptorFactory.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(authorizationDefinition));
            BeanDefinition authenticatorDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthorizationAuthenticator.class), null,
                    TokenAuthenticatorFactory.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(authenticatorDefinition));
            // This is registered under the Interceptor interface rather than UserAgentInterceptor,
            // so get(Interceptor) finds it. AuthorizationInterceptor sits under its own class and
            // does not answer that lookup.
            BeanDefinition userAgentDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Interceptor.class), null,
                    UserAgentInterceptorFactory.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(userAgentDefinition));
            // OkHttpClient is a Factory too, so each get builds a new client with a new Cache over
            // the same HttpCache directory and a fresh set of interceptors and authenticator.
            BeanDefinition clientDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null,
                    OkHttpClientFactory.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(clientDefinition));
            return Unit.INSTANCE;
        }
    }
}
