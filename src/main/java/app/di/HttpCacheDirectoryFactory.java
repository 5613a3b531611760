package app.di;

import android.content.Context;

import java.io.File;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Supplies the directory that backs the HTTP response cache, under the app cache directory.
 */
public final class HttpCacheDirectoryFactory extends ld.i_2 implements kd.p_2 {
    public static final HttpCacheDirectoryFactory INSTANCE = new HttpCacheDirectoryFactory();

    public HttpCacheDirectoryFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        Context context = ModuleExtKt.androidContext(scope);
        Module module = NetworkModule.networkModule;
        t6.y.g(context, "context");
        // Called each time a File is requested, since the declaration is a factory.
        File cacheDirectory = new File(context.getCacheDir(), "HttpCache");
        // The mkdir result is ignored, so a directory that already exists is fine.
        cacheDirectory.mkdir();
        return cacheDirectory;
    }
}
