package app.di;

import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import app.network.ApiService;
import home.HomeViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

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
        HomeViewModel orderViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // The order here differs from BaseViewModel: the subscription repository comes first, then
        // the bitmap handler, context and API service.
        orderViewModel = new HomeViewModel((SubscriptionRepository) scope.get(ld.s_2.a(SubscriptionRepository.class), null, null),
                (BitmapHandler) scope.get(ld.s_2.a(BitmapHandler.class), null, null), ModuleExtKt.androidContext(scope),
                (ApiService) scope.get(ld.s_2.a(ApiService.class), null, null));
        return orderViewModel;
    }
}
