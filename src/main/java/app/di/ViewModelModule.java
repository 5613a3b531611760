package app.di;

import app.billing.BaseViewModel;
import erase.EditPhotoViewModel;
import order.OrderViewModel;
import profile.ProfileViewModel;
import request.RequestViewModel;

/**
 * Declares every screen view model as a factory in the root scope, so each resolution builds a new
 * instance.
 */
public final class ViewModelModule {
    public static final pf.a_2 viewModelModule = g8.y.a(false, ViewModelDeclarations.INSTANCE, 1);

    public static final class ViewModelDeclarations extends ld.i_2 implements kd.l_2 {
        public static final ViewModelDeclarations INSTANCE = new ViewModelDeclarations();

        public ViewModelDeclarations() {
            super(1);
        }

        @Override
        public Object n(Object moduleObject) {
            pf.a_2 module = (pf.a_2) moduleObject;
            t6.y.g(module, "$this$module");
            sf.a_2 scopeRegistry = sf.a_2.e;
            rf.b_2 rootScopeQualifier = sf.a_2.f;
            lf.c_2 kind = lf.c_2.Factory;
            ad.n secondaryTypes = ad.n.x;
            // Each declaration pairs a class key with the definition object that constructs it; no
            // qualifier is set, so only one declaration per type is allowed.
            lf.a_2 homeDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(BaseViewModel.class), null,
                    HomeViewModelDefinition.INSTANCE, kind, secondaryTypes);
            // The final false means an existing declaration under the same key is not overridden;
            // a second declaration for one type conflicts.
            module.a(ae.d_2.b(homeDefinition.b, null, rootScopeQualifier), new nf.a_2<>(homeDefinition), false);
            lf.a_2 orderDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(OrderViewModel.class), null,
                    OrderViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(orderDefinition.b, null, rootScopeQualifier), new nf.a_2<>(orderDefinition), false);
            // EditPhotoViewModel is produced by SettingsViewModelDefinition; the two names do not
            // match.
            lf.a_2 settingsDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(EditPhotoViewModel.class), null,
                    SettingsViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(settingsDefinition.b, null, rootScopeQualifier), new nf.a_2<>(settingsDefinition), false);
            lf.a_2 requestDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(RequestViewModel.class), null,
                    RequestViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(requestDefinition.b, null, rootScopeQualifier), new nf.a_2<>(requestDefinition), false);
            lf.a_2 profileDefinition = new lf.a_2<>(rootScopeQualifier, ld.s_2.a(ProfileViewModel.class), null,
                    ProfileViewModelDefinition.INSTANCE, kind, secondaryTypes);
            module.a(ae.d_2.b(profileDefinition.b, null, rootScopeQualifier), new nf.a_2<>(profileDefinition), false);
            // Returns the unit value, since this lambda only adds declarations to the module.
            return zc.l_2.a;
        }
    }
}
