package hf;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

/**
 * Stand-in for the parameters lambda of Koin's StateViewModelFactory: the factory's own
 * parameters with the SavedStateHandle put first.
 */
public final class b_2 implements Function0<ParametersHolder> {
    private final c_2 factory;
    private final SavedStateHandle handle;

    public b_2(c_2 factory, SavedStateHandle handle) {
        this.factory = factory;
        this.handle = handle;
    }

    @Override
    public ParametersHolder invoke() {
        Function0 given = factory.e.getParameters();
        ParametersHolder parameters = given != null ? (ParametersHolder) given.invoke() : new ParametersHolder(new ArrayList<>(), null);
        return parameters.insert(0, handle);
    }
}
