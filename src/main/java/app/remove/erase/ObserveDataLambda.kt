/*
 * A suspending block that runs EditPhotoDataObserver under repeatOnLifecycle at CREATED. The block
 * restarts each time the activity reaches CREATED and is cancelled when the activity drops below
 * it.
 */
package app.remove.erase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.EditPhotoActivity

class ObserveDataLambda(private val activity: EditPhotoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, EditPhotoDataObserver(activity))
    }
}
