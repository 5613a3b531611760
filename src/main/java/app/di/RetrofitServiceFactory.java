/*
 * Koin definition body that builds the Retrofit instance. The base URL comes from the
 * base_endpoint string resource, HTTP goes through the OkHttpClient from OkHttpClientFactory,
 * bodies are converted by the GsonConverterFactory, and the coroutine call adapter lets service
 * methods return Deferred. All three collaborators are resolved by type from the scope.
 */
package app.di;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;
import org.koin.android.ext.koin.ModuleExtKt;

public final class RetrofitServiceFactory extends Lambda implements Function2 {
    public static final RetrofitServiceFactory INSTANCE = new RetrofitServiceFactory();

    public RetrofitServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        CoroutineCallAdapterFactory coroutineCallAdapterFactory;
        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The Application is used only to read the base_endpoint string, so the value follows the
        // app's resources at the time of the call.
        Context context = ModuleExtKt.androidApplication(scope);
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        GsonConverterFactory gSonConverterFactory = (GsonConverterFactory) scope.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null);
        coroutineCallAdapterFactory = (CoroutineCallAdapterFactory) scope.get(Reflection.getOrCreateKotlinClass(CoroutineCallAdapterFactory.class), null, null);
        Module module = ApiModule.module;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gSonConverterFactory, "gSonConverterFactory");
        Intrinsics.checkNotNullParameter(coroutineCallAdapterFactory, "coroutineCallAdapterFactory");
        // Relative paths in service annotations are resolved against this base. A path without a
        // leading slash is appended after the base's last segment, while a path with a leading
        // slash replaces the base's whole path.
        String baseUrl = context.getString(ixvelio.app.remove.R.string.base_endpoint);
        // The builder refuses a base URL that does not end in /.
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(gSonConverterFactory)
                .addCallAdapterFactory(coroutineCallAdapterFactory).build();
    }
}
