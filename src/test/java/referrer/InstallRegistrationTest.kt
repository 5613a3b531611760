package referrer

import android.content.Context
import android.provider.Settings
import apiserver.AppsServer
import ixvelio.app.remove.IxveLioApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** register_token goes to the maker's absolute URL, which the tests' hosts file points at the apps stand-in. */
@RunWith(RobolectricTestRunner::class)
class InstallRegistrationTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own server, which tearDown
     * stops.
     */
    private val apps = AppsServer.start()
    private val app = RuntimeEnvironment.getApplication() as IxveLioApplication
    /**
     * The flag is read fresh on each access and is false until the app has stored it.
     */
    private val registered get() = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("REGISTERED_DEVICE_TOKEN", false)

    /**
     * This polls up to 50 times at 100 ms, about 5 s. It then reads once more, so a flag set
     * during the last sleep still counts.
     */
    private fun awaitRegistered(): Boolean {
        repeat(50) { if (registered) return true; Thread.sleep(100) }
        return registered
    }

    @After
    fun tearDown() = apps.stop()

    @Test
    fun firstInstallRegistersOnceWithTheReferrer() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        fetchInstallReferrer(app)

        assertTrue(awaitRegistered())
        // onCreate's own registration may reach the stand-in too: what counts is that none follows
        val kept = apps.registrations().size
        val registration = apps.registrations().last()
        assertEquals("device-1", registration["deviceID"])
        assertEquals("99702", registration["code"])
        assertEquals("ads", registration["package"])
        // With the flag set, a further registerToken must send nothing. 300 ms is the time allowed
        // for such a request to arrive.
        app.registerToken("again")
        Thread.sleep(300)
        assertEquals(kept, apps.registrations().size)
    }

    @Test
    fun aRefusedRegistrationLeavesTheInstallUnregistered() {
        // Robolectric's device has no android_id, so the registration goes without deviceID.
        app.registerToken("ref")

        // Here the full 5 s of polling runs out, since the flag never gets set.
        assertFalse(awaitRegistered())
        assertTrue(apps.registrations().isEmpty())
    }
}
