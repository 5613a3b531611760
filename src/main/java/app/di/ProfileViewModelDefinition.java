package app.di;

import app.core.BitmapHandler;
import data.ProfileRepository;
import profile.ProfileViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

/**
 * Builds ProfileViewModel from only the profile repository and the bitmap handler, with no context
 * or API service.
 */
public final class ProfileViewModelDefinition extends ld.i_2 implements kd.p_2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        ProfileViewModel profileViewModel;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        profileViewModel = new ProfileViewModel((ProfileRepository) scope.get(ld.s_2.a(ProfileRepository.class), null, null),
                (BitmapHandler) scope.get(ld.s_2.a(BitmapHandler.class), null, null));
        return profileViewModel;
    }
}
