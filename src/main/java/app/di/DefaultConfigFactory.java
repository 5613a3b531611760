/*
 * Koin definition body that returns a Gson built with GsonBuilder's defaults: no custom type
 * adapters, no field naming policy and no null serialization. Each invocation builds a new Gson,
 * and GsonConverterFactoryProvider resolves a Gson by type to wrap for Retrofit.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import com.google.gson.GsonBuilder;

public final class DefaultConfigFactory extends Lambda implements Function2 {
    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public DefaultConfigFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Module module = ApiModule.module;
        return new GsonBuilder().create();
    }
}
