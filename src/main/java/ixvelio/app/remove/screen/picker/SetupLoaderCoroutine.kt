package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs inside a caller's scope and records the job on the activity, so a later call can reuse it
 * instead of launching a second loader.
 */
class SetupLoaderCoroutine(
    private val activity: ImagePickerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = activity.loadAlbumsJob
        // Launch a new loader unless an existing, not yet active job can just be started
        if (job == null || job.isCancelled || job.isActive) {
            activity.loadAlbumsJob = scope.launch(block = LoadAlbumsCoroutine(activity))
        } else {
            // A job that is neither active nor cancelled is started here; start() does nothing on
            // a job already started or completed.
            job.start()
        }
    }
}
