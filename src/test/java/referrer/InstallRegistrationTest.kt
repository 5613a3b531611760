package referrer

import android.content.Context
import android.content.ContextWrapper
import app.network.ApiService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import ixvelio.app.remove.IxveLioApplication
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** register_token goes to the maker's absolute URL: the test's client sends it to its own server. */
@RunWith(RobolectricTestRunner::class)
class InstallRegistrationTest {
    private val server = MockWebServer()
    // onCreate's own registration already resolved the app's ApiService; a second instance on the
    // same context resolves the test's.
    private val app = IxveLioApplication().also {
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(it, RuntimeEnvironment.getApplication().baseContext)
    }
    private val registered get() = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("REGISTERED_DEVICE_TOKEN", false)

    private fun serve(status: Int) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(status)
        }
        server.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory()).build().create(ApiService::class.java)
        loadKoinModules(module { single { api } })
    }

    private fun awaitRegistered(): Boolean {
        repeat(50) { if (registered) return true; Thread.sleep(100) }
        return registered
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun firstInstallRegistersOnceWithTheReferrer() {
        serve(200)
        fetchInstallReferrer(app)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.path!!.endsWith("/api/apps/register_token.php"))
        val form = request.body.readUtf8()
        assertTrue(form.contains("code=99702") && form.contains("package=ads") && form.contains("referrer="))
        assertTrue(awaitRegistered())
        val sent = server.requestCount
        app.registerToken("again")
        Thread.sleep(300)
        assertEquals(sent, server.requestCount)
    }

    @Test
    fun aFailedRegistrationLeavesTheInstallUnregistered() {
        serve(500)
        app.registerToken("ref")

        server.takeRequest(5, TimeUnit.SECONDS)!!
        assertFalse(awaitRegistered())
    }
}
