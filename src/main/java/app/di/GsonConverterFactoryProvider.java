package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps the resolved vb.j_2 instance in the converter factory used by RetrofitServiceFactory.
 */
public final class GsonConverterFactoryProvider extends ld.i_2 implements kd.p_2 {
    public static final GsonConverterFactoryProvider INSTANCE = new GsonConverterFactoryProvider();

    public GsonConverterFactoryProvider() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        // Resolving this runs DefaultConfigFactory, because the declaration is a factory.
        Gson gSon = (Gson) scope.get(ld.s_2.a(Gson.class), null, null);
        Module module = TutorialFragment.module;
        t6.y.g(gSon, "gSon");
        return GsonConverterFactory.create(gSon);
    }
}
