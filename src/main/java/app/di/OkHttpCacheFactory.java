package app.di;

import java.io.File;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import okhttp3.Cache;

/**
 * Creates the HTTP response cache in the File resolved from the scope, which is the HttpCache
 * directory.
 */
public final class OkHttpCacheFactory extends ld.i_2 implements kd.p_2 {
    public static final OkHttpCacheFactory INSTANCE = new OkHttpCacheFactory();

    public OkHttpCacheFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        File cachePath = (File) scope.get(ld.s_2.a(File.class), null, null);
        Module module = NetworkModule.networkModule;
        t6.y.g(cachePath, "cachePath");
        // 10000000L is the cache size limit in bytes, about 10 MB.
        return new Cache(cachePath, 10000000L);
    }
}
