/*
 * Koin definition body that yields the directory OkHttpCacheFactory resolves as the unqualified
 * File and hands to okhttp3.Cache. The path is the HttpCache subdirectory of the app's cache
 * directory, for example <cacheDir>/HttpCache.
 */
package app.di;

import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

public final class HttpCacheDirectoryFactory extends Lambda implements Function2 {
    public static final HttpCacheDirectoryFactory INSTANCE = new HttpCacheDirectoryFactory();

    public HttpCacheDirectoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = ModuleExtKt.androidContext(scope);
        Module module = NetworkModule.networkModule;
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDirectory = new File(context.getCacheDir(), "HttpCache");
        // mkdir's boolean result is not checked, so the File is returned whether the directory was
        // just created or already existed from an earlier call. Only this last level is created,
        // under the existing cache directory.
        cacheDirectory.mkdir();
        return cacheDirectory;
    }
}
