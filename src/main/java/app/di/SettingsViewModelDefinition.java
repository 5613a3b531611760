package app.di;

import data.BitmapHandler;
import data.SubscriptionRepository;
import erase.EditPhotoViewModel;
import app.network.ApiService;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // The argument order is the same as BaseViewModel's: bitmap handler, subscription
        // repository, context, API service.
        editPhotoViewModel = new EditPhotoViewModel((BitmapHandler) scope.a(ld.s_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(ld.s_2.a(SubscriptionRepository.class), null, null), ae.b_2.b(scope),
                (ApiService) scope.a(ld.s_2.a(ApiService.class), null, null));
        return editPhotoViewModel;
    }
}
