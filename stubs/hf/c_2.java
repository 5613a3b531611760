package hf;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

/**
 * Stand-in for Koin's StateViewModelFactory (renamed by R8; Koin 3.5 no longer has it): resolves
 * the view model from the Koin scope, with the SavedStateHandle first among its parameters.
 */
public final class c_2 extends androidx.lifecycle.a_2 {
    public final Scope d;
    public final ViewModelParameter e;

    public c_2(Scope scope, ViewModelParameter parameters) {
        super(parameters.getRegistryOwner(), parameters.getState() == null ? null : (android.os.Bundle) parameters.getState().invoke());
        this.d = scope;
        this.e = parameters;
    }
}
