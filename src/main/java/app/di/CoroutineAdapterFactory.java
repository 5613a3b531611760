package app.di;

/**
 * Creates the call adapter factory that RetrofitServiceFactory adds ahead of the platform
 * defaults.
 */
public final class CoroutineAdapterFactory extends ld.i_2 implements kd.p_2 {
    public static final CoroutineAdapterFactory INSTANCE = new CoroutineAdapterFactory();

    public CoroutineAdapterFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        ec.c_2 callAdapterFactory;
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        pf.a_2 module = TutorialFragment.module;
        // Built with a null argument each time it is called.
        callAdapterFactory = new ec.c_2(null);
        return callAdapterFactory;
    }
}
