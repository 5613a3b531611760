package app.di;

import data.BitmapHandler;
import data.ProfileRepository;
import profile.ProfileViewModel;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$viewModel");
        t6.y.g(parameters, "it");
        profileViewModel = new ProfileViewModel((ProfileRepository) scope.a(ld.s_2.a(ProfileRepository.class), null, null),
                (BitmapHandler) scope.a(ld.s_2.a(BitmapHandler.class), null, null));
        return profileViewModel;
    }
}
