package app.di

import app.network.ApiService
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API graph: Gson, its converter, the Deferred call adapter, the Retrofit client on
 * base_endpoint and the ApiService it creates.
 */
object ApiModule {
    @JvmField
    val module = module {
        // Factories: Gson, converter and adapter are built anew on each request.
        factory { DefaultConfigFactory.INSTANCE.invoke(this, it) as Gson }
        factory { GsonConverterFactoryProvider.INSTANCE.invoke(this, it) as GsonConverterFactory }
        factory { CoroutineAdapterFactory.INSTANCE.invoke(this, it) as CoroutineCallAdapterFactory }
        // Retrofit and ApiService are singletons, so every caller shares one client.
        single { RetrofitServiceFactory.INSTANCE.invoke(this, it) as Retrofit }
        single { get<Retrofit>().create(ApiService::class.java) }
    }
}
