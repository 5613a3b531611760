package app.di;

import data.BitmapHandler;
import data.SubscriptionRepository;
import app.network.ApiService;
import order.OrderViewModel;

/**
 * Builds the OrderViewModel for the view model declaration from dependencies resolved in the
 * scope.
 */
public final class OrderViewModelDefinition extends ld.i_2 implements kd.p_2 {
    public static final OrderViewModelDefinition INSTANCE = new OrderViewModelDefinition();

    public OrderViewModelDefinition() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        OrderViewModel orderViewModel;
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // The order here differs from BaseViewModel: the subscription repository comes first, then
        // the bitmap handler, context and API service.
        orderViewModel = new OrderViewModel((SubscriptionRepository) scope.a(ld.s_2.a(SubscriptionRepository.class), null, null),
                (BitmapHandler) scope.a(ld.s_2.a(BitmapHandler.class), null, null), ae.b_2.b(scope),
                (ApiService) scope.a(ld.s_2.a(ApiService.class), null, null));
        return orderViewModel;
    }
}
