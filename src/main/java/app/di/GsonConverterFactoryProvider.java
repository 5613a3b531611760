package app.di;

/**
 * Wraps the resolved vb.j_2 instance in the converter factory used by RetrofitServiceFactory.
 */
public final class GsonConverterFactoryProvider extends ld.i_2 implements kd.p_2 {
    public static final GsonConverterFactoryProvider INSTANCE = new GsonConverterFactoryProvider();

    public GsonConverterFactoryProvider() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$factory");
        t6.y.g(parameters, "it");
        // Resolving this runs DefaultConfigFactory, because the declaration is a factory.
        vb.j_2 gSon = (vb.j_2) scope.a(ld.s_2.a(vb.j_2.class), null, null);
        pf.a_2 module = TutorialFragment.module;
        t6.y.g(gSon, "gSon");
        return new wf.a_2(gSon);
    }
}
