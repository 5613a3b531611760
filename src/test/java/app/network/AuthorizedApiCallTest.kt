/*
 * Runs the app's Koin-provided ApiService and OkHttpClient against a MockWebServer on the base
 * endpoint. One test shows that a call carries a user agent and a bearer JWT signed with the app's
 * api_key string, and that a 401 is answered by storing a fresh token and retrying once. Another
 * shows which requests the client adds the token to. The last maps error statuses and thrown
 * exceptions to CustomResult.Error codes.
 */
package app.network

import android.content.Context
import io.jsonwebtoken.Jwts
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.IOException
import java.net.InetAddress

/** base_endpoint is http://localhost:8089/, so the server stands there. */
@RunWith(RobolectricTestRunner::class)
class AuthorizedApiCallTest {
    private val server = MockWebServer()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * A new server binds the fixed port before each test and is shut down after it, so each test
     * starts with an empty queue.
     */
    @Before
    fun setUp() = server.start(InetAddress.getByName("localhost"), 8089)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun callsCarryASignedTokenAndUserAgentAndA401IsAnsweredWithAFreshToken() = runBlocking {
        // The first call fails with 401 and the retry gets a valid body.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"event_id":"e1","session_id":"s1","detected_objects":[]}"""))
        val api = GlobalContext.get().get<ApiService>()

        val result = ApiCallRunner.safeApiCall {
            api.detectObjects("en", MultipartBody.Part.createFormData("session_id", "s1"), MultipartBody.Part.createFormData("x", "y"))
        }

        // The success comes from the retried request, which read the second queued body.
        assertEquals("s1", ((result as CustomResult.Success<ScanObjectResponse>).data)!!.sessionId)
        val first = server.takeRequest()
        val retried = server.takeRequest()
        // The user agent carries app name and version, package, build number, Android release and
        // the OkHttp version.
        assertTrue(first.getHeader("User-Agent")!!.matches(Regex("IxveLio/1\\.8\\.1 \\(ixvelio\\.app\\.remove;build:95;Android .*\\) okhttp/4\\.9\\.3")))
        // The retry has exactly one Authorization header, so the fresh token replaces the old one
        // rather than being added to it.
        assertEquals(1, retried.headers.values("Authorization").size)
        val token = retried.getHeader("Authorization")!!.removePrefix("Bearer ")
        // The signature is checked with the app's api_key string, so a token signed with any other
        // key fails to parse.
        val claims = Jwts.parser().setSigningKey(context.getString(R.string.api_key)).parseClaimsJws(token).body
        assertEquals("android", claims["platform"])
        assertEquals("1.8.1", claims["version"])
        // The default lifetime is 5 minutes
        val lifetime = claims.expiration.time - System.currentTimeMillis()
        // About five minutes minus the time the test took, with up to a minute allowed.
        assertTrue(lifetime in 240_000..300_000)
        val prefs = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        assertEquals(token, prefs.getString("ACCESS_TOKEN", null))
        // JWT expiry has whole seconds only, while the stored value is in milliseconds, so both
        // are compared in seconds.
        assertEquals(claims.expiration.time / 1000, prefs.getLong("ACCESS_TOKEN_EXPIRED_AT", 0) / 1000)
    }

    @Test
    fun onlyRequestsUnderTheBaseEndpointWithoutTheirOwnAuthorizationGetTheToken() {
        val client = GlobalContext.get().get<OkHttpClient>()
        // Three empty 200 responses, one for each call below, taken in arrival order.
        repeat(3) { server.enqueue(MockResponse()) }
        client.newCall(Request.Builder().url("http://localhost:8089/a").build()).execute().close()
        // A request that already has an Authorization header keeps it.
        client.newCall(Request.Builder().url("http://localhost:8089/b").header("Authorization", "Basic x").build()).execute().close()
        client.newCall(Request.Builder().url(server.url("/c").newBuilder().host("127.0.0.1").build()).build()).execute().close()

        val stored = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString("ACCESS_TOKEN", null)
        assertEquals("Bearer $stored", server.takeRequest().getHeader("Authorization"))
        assertEquals("Basic x", server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun safeApiCallTurnsAnErrorStatusOrAFailureIntoError() = runBlocking {
        val failed = ApiCallRunner.safeApiCall {
            // A 500 response gives an Error carrying that status code.
            CompletableDeferred(Response.error<Unit>(500, okhttp3.ResponseBody.create(null, "")))
        }
        assertEquals(500, (failed as CustomResult.Error).errorCode)
        // A thrown exception gives an Error with code -1.
        val unreachable = ApiCallRunner.safeApiCall<Unit> { throw IOException("offline") }
        assertEquals(-1, (unreachable as CustomResult.Error).errorCode)
    }
}
