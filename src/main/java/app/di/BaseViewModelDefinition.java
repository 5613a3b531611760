/*
 * Supplies the construction step for BaseViewModel. ViewModelModule registers INSTANCE as a
 * Factory definition, so each request for a BaseViewModel calls invoke. invoke resolves three
 * collaborators by type from the scope, adds the Android context and passes all four to the
 * constructor. Nothing is cached here, so each call returns a new view model.
 */
package app.di;

import app.billing.BaseViewModel;
import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import app.network.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the BaseViewModel whenever the view model declaration asks for one; the two-argument
 * arity given to super matches the scope and parameters passed to invoke.
 */
public final class BaseViewModelDefinition extends Lambda implements Function2 {
    public static final BaseViewModelDefinition INSTANCE = new BaseViewModelDefinition();

    public BaseViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        BaseViewModel baseViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments follow the constructor's order: BitmapHandler, SubscriptionRepository,
        // context, ApiService; HomeViewModelDefinition passes the first two the other way round.
        // Each get fails if no unqualified definition of that type can be found.
        baseViewModel = new BaseViewModel((BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), ModuleExtKt.androidContext(scope),
                (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
        return baseViewModel;
    }
}
