package app.di;

import data.BitmapHandler;
import data.SubscriptionRepository;
import app.network.ApiService;
import repository.RequestRepository;
import request.RequestViewModel;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        // This uses ae.b_2.a for the context, as the network factories do, while the other view
        // models here use ae.b_2.b.
        requestViewModel = new RequestViewModel((BitmapHandler) scope.a(ld.s_2.a(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.a(ld.s_2.a(SubscriptionRepository.class), null, null), ae.b_2.a(scope),
                (RequestRepository) scope.a(ld.s_2.a(RequestRepository.class), null, null),
                (ApiService) scope.a(ld.s_2.a(ApiService.class), null, null));
        return requestViewModel;
    }
}
