package app.di;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds the service client once as a single, combining the base URL resource, the HTTP client,
 * the converter and the call adapter.
 */
public final class RetrofitServiceFactory extends ld.i_2 implements kd.p_2 {
    public static final RetrofitServiceFactory INSTANCE = new RetrofitServiceFactory();

    public RetrofitServiceFactory() {
        super(2);
    }

    @Override
    public Object k(Object scopeObject, Object parametersObject) {
        ec.c_2 coroutineCallAdapterFactory;
        tf.a_2 scope = (tf.a_2) scopeObject;
        qf.a_2 parameters = (qf.a_2) parametersObject;
        t6.y.g(scope, "$this$single");
        t6.y.g(parameters, "it");
        Context context = ae.b_2.a(scope);
        ee.b0_2 okHttpClient = (ee.b0_2) scope.a(ld.s_2.a(ee.b0_2.class), null, null);
        wf.a_2 gSonConverterFactory = (wf.a_2) scope.a(ld.s_2.a(wf.a_2.class), null, null);
        coroutineCallAdapterFactory = (ec.c_2) scope.a(ld.s_2.a(ec.c_2.class), null, null);
        pf.a_2 module = TutorialFragment.module;
        t6.y.g(context, "context");
        t6.y.g(okHttpClient, "okHttpClient");
        t6.y.g(gSonConverterFactory, "gSonConverterFactory");
        t6.y.g(coroutineCallAdapterFactory, "coroutineCallAdapterFactory");
        vf.v_2 platform = vf.v_2.c;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        String baseUrl = context.getString(ixvelio.app.remove.R.string.base_endpoint);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        ee.x_2.a_2 urlBuilder = new ee.x_2.a_2();
        urlBuilder.d(null, baseUrl);
        ee.x_2 url = urlBuilder.a();
        List<String> pathSegments = url.g;
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            converterFactories.add(gSonConverterFactory);
            callAdapterFactories.add(coroutineCallAdapterFactory);
            Executor executor = platform.a();
            ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
            vf.g_2 defaultCallAdapterFactory = new vf.g_2(executor);
            // The custom adapter is placed first so it takes priority; the platform defaults come
            // after it, two entries when platform.a is set and one otherwise.
            allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new vf.c_2.a_2[]{vf.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
            // The capacity counts the built-in converter, the custom ones and the optional
            // platform converter.
            ArrayList allConverterFactories = new ArrayList(1 + converterFactories.size() + (platform.a ? 1 : 0));
            // The built-in converter goes first, ahead of the Gson converter, which accepts every
            // type.
            allConverterFactories.add(new vf.a_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(vf.r_2.a) : Collections.emptyList());
            return new vf.b0_2(okHttpClient, url, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories), executor, false);
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }
}
