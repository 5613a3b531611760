package app.di;

import app.billing.BaseViewModel;
import data.BitmapHandler;
import data.SubscriptionRepository;
import app.network.ApiService;

/**
 * Builds the BaseViewModel whenever the view model declaration asks for one; the two-argument
 * arity given to super matches the scope and parameters passed to k.
 */
public final class HomeViewModelDefinition extends ld.i_2 implements kd.p_2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        BaseViewModel baseViewModel;
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // Argument order must match the BaseViewModel constructor: bitmap handler, subscription
        // repository, context, then API service.
        baseViewModel = new BaseViewModel((BitmapHandler) scope.a(ld.s_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(ld.s_2.a(SubscriptionRepository.class), null, null), ae.b_2.b(scope),
                (ApiService) scope.a(ld.s_2.a(ApiService.class), null, null));
        return baseViewModel;
    }
}
