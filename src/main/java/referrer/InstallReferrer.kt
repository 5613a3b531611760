package referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import ixvelio.app.remove.IxveLioApplication
import timber.log.Timber

/**
 * Reads the Play install referrer and registers the install with it; when the referrer cannot be
 * read, the install is registered without one.
 */
fun fetchInstallReferrer(app: IxveLioApplication) {
    val client = InstallReferrerClient.newBuilder(app).build()
    client.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            val referrer = try {
                // Only an OK response is read; any other code registers the install with an empty
                // referrer.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) client.installReferrer.installReferrer else null
            } catch (e: Exception) {
                Timber.e(e, "Unable to read the install referrer")
                null
            }
            // The connection is closed once read, before registering, on the success and failure
            // paths alike.
            client.endConnection()
            app.registerToken(referrer ?: "")
        }

        // A disconnect is not retried.
        override fun onInstallReferrerServiceDisconnected() {}
    })
}
