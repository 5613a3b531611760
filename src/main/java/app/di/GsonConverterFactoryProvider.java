/*
 * Koin definition body that wraps the Gson found in the scope in a Retrofit GsonConverterFactory.
 * RetrofitServiceFactory resolves that converter factory by type and adds it to its builder, so
 * request and response bodies are converted with whichever Gson the scope supplies for the Gson
 * type.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider extends Lambda implements Function2 {
    public static final GsonConverterFactoryProvider INSTANCE = new GsonConverterFactoryProvider();

    public GsonConverterFactoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Gson gSon = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        Module module = ApiModule.module;
        // Fails at once with the label gSon if the scope returned null, so create never sees a
        // null Gson.
        Intrinsics.checkNotNullParameter(gSon, "gSon");
        return GsonConverterFactory.create(gSon);
    }
}
