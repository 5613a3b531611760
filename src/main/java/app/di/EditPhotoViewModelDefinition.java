/*
 * Construction step that ViewModelModule registers as a Factory for EditPhotoViewModel, so each
 * request runs invoke and gets a new view model. It resolves BitmapHandler, SubscriptionRepository
 * and ApiService by type, adds the Android context, and passes them in the same order
 * BaseViewModelDefinition uses. The ParametersHolder is only null-checked, so runtime parameters
 * are ignored.
 */
package app.di;

import app.core.BitmapHandler;
import app.core.SubscriptionRepository;
import editor.EditPhotoViewModel;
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
 * Builds the EditPhotoViewModel for the view model declaration from dependencies resolved in the
 * scope.
 */
public final class EditPhotoViewModelDefinition extends Lambda implements Function2 {
    public static final EditPhotoViewModelDefinition INSTANCE = new EditPhotoViewModelDefinition();

    public EditPhotoViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        EditPhotoViewModel editPhotoViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each scope.get looks up by class alone with no qualifier, and a missing definition makes
        // the whole view model creation fail at this point.
        editPhotoViewModel = new EditPhotoViewModel((BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null),
                (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), ModuleExtKt.androidContext(scope),
                (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
        return editPhotoViewModel;
    }
}
