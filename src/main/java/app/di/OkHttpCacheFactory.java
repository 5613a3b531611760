/*
 * Koin definition body for the okhttp3.Cache that OkHttpClientFactory installs on the client. It
 * wraps the File resolved from the scope, which in NetworkModule is the HttpCache directory.
 */
package app.di;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import okhttp3.Cache;

public final class OkHttpCacheFactory extends Lambda implements Function2 {
    public static final OkHttpCacheFactory INSTANCE = new OkHttpCacheFactory();

    public OkHttpCacheFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        File cachePath = (File) scope.get(Reflection.getOrCreateKotlinClass(File.class), null, null);
        Module module = NetworkModule.networkModule;
        Intrinsics.checkNotNullParameter(cachePath, "cachePath");
        // The second argument is the maximum size in bytes. 10000000 is ten million bytes, about
        // 9.5 MiB, and OkHttp evicts older entries once the cache grows past it.
        return new Cache(cachePath, 10000000L);
    }
}
