package app.di;

import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import app.network.ApiService;
import repository.RequestRepository;
import request.RequestViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds RequestViewModel, which also needs a RequestRepository resolved from the scope.
 */
public final class RequestViewModelDefinition extends ld.i_2 implements kd.p_2 {
    public static final RequestViewModelDefinition INSTANCE = new RequestViewModelDefinition();

    public RequestViewModelDefinition() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        RequestViewModel requestViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // This uses ae.b_2.a for the context, as the network factories do, while the other view
        // models here use ae.b_2.b.
        requestViewModel = new RequestViewModel((BitmapHandler) scope.get(ld.s_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(ld.s_2.a(SubscriptionRepository.class), null, null), ModuleExtKt.androidApplication(scope),
                (RequestRepository) scope.get(ld.s_2.a(RequestRepository.class), null, null),
                (ApiService) scope.get(ld.s_2.a(ApiService.class), null, null));
        return requestViewModel;
    }
}
