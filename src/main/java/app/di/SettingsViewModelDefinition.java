package app.di;

import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import editor.EditPhotoViewModel;
import app.network.ApiService;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Despite the class name, this builds an EditPhotoViewModel, and it is registered for that type.
 */
public final class SettingsViewModelDefinition extends ld.i_2 implements kd.p_2 {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        EditPhotoViewModel editPhotoViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // The argument order is the same as BaseViewModel's: bitmap handler, subscription
        // repository, context, API service.
        editPhotoViewModel = new EditPhotoViewModel((BitmapHandler) scope.get(ld.s_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(ld.s_2.a(SubscriptionRepository.class), null, null), ModuleExtKt.androidContext(scope),
                (ApiService) scope.get(ld.s_2.a(ApiService.class), null, null));
        return editPhotoViewModel;
    }
}
