package premium

import app.core.PRO_USER
import app.core.dataStore
import ixvelio.app.remove.IxveLioApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Whether the user holds the premium plan, as last saved in the preferences store.
 */
object ProStatusCheck {

    /**
     * Blocks the calling thread until the store's first read; no saved value counts as not
     * purchased.
     */
    fun isProductPurchased(): Boolean = runBlocking {
        IxveLioApplication.instance.dataStore.data.first()[PRO_USER] ?: false
    }
}
