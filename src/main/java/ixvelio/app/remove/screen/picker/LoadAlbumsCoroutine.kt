/*
 * Collects the view model's album flow into an AlbumListCollector for the activity, and suspends
 * until the flow ends or is cancelled.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.CoroutineScope
import app.core.Album

class LoadAlbumsCoroutine(private val activity: ImagePickerActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.albumsFlow.collect(AlbumListCollector<List<Album>>(activity))
    }
}
