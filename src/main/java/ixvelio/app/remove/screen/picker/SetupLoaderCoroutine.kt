package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs inside a caller's scope and records the job on the activity, so a later call replaces it
 * instead of running a second loader beside it.
 */
class SetupLoaderCoroutine(
    private val activity: ImagePickerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = activity.loadAlbumsJob
        // Launch a new loader, in place of a running one, unless an existing, not yet started job
        // can just be started
        if (job == null || job.isCancelled || job.isActive || job.isCompleted) {
            job?.cancel()
            activity.loadAlbumsJob = scope.launch(block = LoadAlbumsCoroutine(activity))
        } else {
            // A job that was created but not started yet is started here.
            job.start()
        }
    }
}
