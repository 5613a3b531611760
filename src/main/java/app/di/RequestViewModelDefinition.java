/*
 * Construction step that ViewModelModule registers as a Factory for RequestViewModel, so each
 * request runs invoke and returns a new instance. It resolves BitmapHandler,
 * SubscriptionRepository, RequestRepository and ApiService by type. These go to the constructor
 * with the Application in this order: handler, subscriptions, application, request repository, API
 * service. The ParametersHolder is only null-checked, so runtime parameters are ignored.
 */
package app.di;

import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import app.network.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.RequestRepository;
import request.RequestViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

public final class RequestViewModelDefinition extends Lambda implements Function2 {
    public static final RequestViewModelDefinition INSTANCE = new RequestViewModelDefinition();

    public RequestViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        RequestViewModel requestViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        // These labels name the Kotlin receiver and lambda parameter, and they appear in the error
        // only if either argument is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This takes the context from androidApplication, as the network factories do, while the
        // other view models here use androidContext.
        requestViewModel = new RequestViewModel((BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), ModuleExtKt.androidApplication(scope),
                (RequestRepository) scope.get(Reflection.getOrCreateKotlinClass(RequestRepository.class), null, null),
                (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
        return requestViewModel;
    }
}
