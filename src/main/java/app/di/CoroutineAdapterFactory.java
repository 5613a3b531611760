/*
 * Koin definition body that produces Retrofit's call adapter factory for Kotlin coroutines, which
 * RetrofitServiceFactory resolves by type and adds to its builder so that service methods can
 * return Deferred. It needs nothing from the scope, and the parameters are checked but not read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

public final class CoroutineAdapterFactory extends Lambda implements Function2 {
    public static final CoroutineAdapterFactory INSTANCE = new CoroutineAdapterFactory();

    public CoroutineAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        CoroutineCallAdapterFactory callAdapterFactory;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Module module = ApiModule.module;
        // create() makes a new adapter factory on each invocation, so no instance is shared
        // between calls.
        callAdapterFactory = CoroutineCallAdapterFactory.create();
        return callAdapterFactory;
    }
}
