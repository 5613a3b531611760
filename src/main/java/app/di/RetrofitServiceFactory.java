package app.di;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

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
        CoroutineCallAdapterFactory coroutineCallAdapterFactory;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        t6.y.g(scope, "$this$single");
        t6.y.g(parameters, "it");
        Context context = ModuleExtKt.androidApplication(scope);
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(ld.s_2.a(OkHttpClient.class), null, null);
        GsonConverterFactory gSonConverterFactory = (GsonConverterFactory) scope.get(ld.s_2.a(GsonConverterFactory.class), null, null);
        coroutineCallAdapterFactory = (CoroutineCallAdapterFactory) scope.get(ld.s_2.a(CoroutineCallAdapterFactory.class), null, null);
        Module module = TutorialFragment.module;
        t6.y.g(context, "context");
        t6.y.g(okHttpClient, "okHttpClient");
        t6.y.g(gSonConverterFactory, "gSonConverterFactory");
        t6.y.g(coroutineCallAdapterFactory, "coroutineCallAdapterFactory");
        String baseUrl = context.getString(ixvelio.app.remove.R.string.base_endpoint);
        // The builder refuses a base URL that does not end in /.
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(gSonConverterFactory)
                .addCallAdapterFactory(coroutineCallAdapterFactory).build();
    }
}
