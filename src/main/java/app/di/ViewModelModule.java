/*
 * Declares the Koin module for the app's five view models. ViewModelDeclarations fills it once,
 * when the class is initialised, with root-scope Factory definitions whose bodies are the
 * *ViewModelDefinition classes in this package. Each request for one of these view model types
 * runs the matching invoke and builds a new instance, with its dependencies resolved from the
 * modules loaded alongside this one.
 */
package app.di;

import app.billing.BaseViewModel;
import editor.EditPhotoViewModel;
import home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import profile.ProfileViewModel;
import request.RequestViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import java.util.Collections;
import java.util.List;

public final class ViewModelModule {
    /**
     * false leaves createdAtStart off; these Factory definitions are built only when requested.
     */
    public static final Module viewModelModule = ModuleDSLKt.module(false, ViewModelDeclarations.INSTANCE);

    public static final class ViewModelDeclarations extends Lambda implements Function1 {
        public static final ViewModelDeclarations INSTANCE = new ViewModelDeclarations();

        public ViewModelDeclarations() {
            super(1);
        }

        @Override
        public Object invoke(Object moduleObject) {
            Module module = (Module) moduleObject;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
            StringQualifier rootScopeQualifier = scopeRegistry.getRootScopeQualifier();
            // All five definitions share the Factory kind and an empty secondary type list. A view
            // model is therefore found only by its own class, and asking for a supertype finds
            // none of them.
            Kind kind = Kind.Factory;
            List secondaryTypes = Collections.emptyList();
            BeanDefinition baseDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewModel.class), null,
                    BaseViewModelDefinition.INSTANCE, kind, secondaryTypes);
            // Each FactoryInstanceFactory is indexed under its class with no qualifier, giving one
            // entry per view model type.
            module.indexPrimaryType(new FactoryInstanceFactory<>(baseDefinition));
            BeanDefinition homeDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null,
                    HomeViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(homeDefinition));
            // EditPhotoViewModel is produced by EditPhotoViewModelDefinition; the two names do not
            // match.
            BeanDefinition editPhotoDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(EditPhotoViewModel.class), null,
                    EditPhotoViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(editPhotoDefinition));
            BeanDefinition requestDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RequestViewModel.class), null,
                    RequestViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(requestDefinition));
            // ProfileViewModel is the one entry here whose definition needs no Android context.
            BeanDefinition profileDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null,
                    ProfileViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory<>(profileDefinition));
            // The Module argument was filled in place, so the lambda only has to return Unit.
            return Unit.INSTANCE;
        }
    }
}
