package app.di;

/**
 * Builds the default vb.j_2 instance, which GsonConverterFactoryProvider resolves.
 */
public final class DefaultConfigFactory extends ld.i_2 implements kd.p_2 {
    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public DefaultConfigFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        pf.a_2 module = TutorialFragment.module;
        // A new builder is created on each call, so every instance has default settings.
        return new vb.k_2().a();
    }
}
