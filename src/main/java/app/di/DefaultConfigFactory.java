package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import com.google.gson.GsonBuilder;

/**
 * Builds the default vb.j_2 instance, which GsonConverterFactoryProvider resolves.
 */
public final class DefaultConfigFactory extends ld.i_2 implements kd.p_2 {
    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public DefaultConfigFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        Module module = TutorialFragment.module;
        // A new builder is created on each call, so every instance has default settings.
        return new GsonBuilder().create();
    }
}
