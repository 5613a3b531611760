package app.di;

import app.billing.BaseViewModel;
import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import app.network.ApiService;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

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
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // Argument order must match the BaseViewModel constructor: bitmap handler, subscription
        // repository, context, then API service.
        baseViewModel = new BaseViewModel((BitmapHandler) scope.get(ld.s_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(ld.s_2.a(SubscriptionRepository.class), null, null), ModuleExtKt.androidContext(scope),
                (ApiService) scope.get(ld.s_2.a(ApiService.class), null, null));
        return baseViewModel;
    }
}
