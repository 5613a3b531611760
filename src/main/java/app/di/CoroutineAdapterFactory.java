package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

/**
 * Creates the call adapter factory that RetrofitServiceFactory adds ahead of the platform
 * defaults.
 */
public final class CoroutineAdapterFactory extends ld.i_2 implements kd.p_2 {
    public static final CoroutineAdapterFactory INSTANCE = new CoroutineAdapterFactory();

    public CoroutineAdapterFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        CoroutineCallAdapterFactory callAdapterFactory;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        Module module = TutorialFragment.module;
        // Built with a null argument each time it is called.
        callAdapterFactory = CoroutineCallAdapterFactory.create();
        return callAdapterFactory;
    }
}
