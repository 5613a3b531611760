/*
 * Construction step that ViewModelModule registers as a Factory for ProfileViewModel, so each
 * request builds a new one. Unlike the other view model definitions here, it needs no Android
 * context or ApiService. invoke resolves ProfileRepository and BitmapHandler by type and passes
 * them in that order, and the ParametersHolder is only null-checked.
 */
package app.di;

import app.core.BitmapHandler;
import data.ProfileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import profile.ProfileViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        ProfileViewModel profileViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A missing ProfileRepository or BitmapHandler definition makes this get fail, and the
        // view model request fails with it.
        profileViewModel = new ProfileViewModel((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                (BitmapHandler) scope.get(Reflection.getOrCreateKotlinClass(BitmapHandler.class), null, null));
        return profileViewModel;
    }
}
