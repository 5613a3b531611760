/*
 * Construction step that ViewModelModule registers as a Factory for HomeViewModel, so each request
 * builds a new instance. invoke resolves SubscriptionRepository, BitmapHandler and ApiService by
 * type from the scope and adds the Android context. The ParametersHolder is only null-checked.
 */
package app.di;

import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import app.network.ApiService;
import home.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the HomeViewModel for the view model declaration from dependencies resolved in the
 * scope.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        HomeViewModel homeViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unlike BaseViewModelDefinition and EditPhotoViewModelDefinition, this passes the
        // repository first and the bitmap handler second, following HomeViewModel's constructor;
        // keep this order when editing.
        homeViewModel = new HomeViewModel((SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null), ModuleExtKt.androidContext(scope),
                (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
        return homeViewModel;
    }
}
