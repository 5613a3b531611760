package app.di;

import java.io.File;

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
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        File cachePath = (File) scope.a(ld.s_2.a(File.class), null, null);
        pf.a_2 module = NetworkModule.networkModule;
        t6.y.g(cachePath, "cachePath");
        // 10000000L is the cache size limit in bytes, about 10 MB.
        return new ee.d_2(cachePath, 10000000L);
    }
}
