package app.di;

import android.content.Context;

import java.io.File;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        Context context = ae.b_2.b(scope);
        pf.a_2 module = NetworkModule.networkModule;
        t6.y.g(context, "context");
        // Called each time a File is requested, since the declaration is a factory.
        File cacheDirectory = new File(context.getCacheDir(), "HttpCache");
        // The mkdir result is ignored, so a directory that already exists is fine.
        cacheDirectory.mkdir();
        return cacheDirectory;
    }
}
