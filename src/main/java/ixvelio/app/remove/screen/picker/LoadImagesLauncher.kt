/*
 * Launches a coroutine that pages an album's images through a paging source built from the
 * activity's view model and album id. It caches that paged stream in the view model's scope and
 * passes each emitted page set to the activity's image picker controller.
 */
package ixvelio.app.remove.screen.picker

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core.Album
import viewmodel.ImagesPagingSourceFactory

class LoadImagesLauncher(
    private val activity: ImagePickerActivity,
    private val album: Album
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launching in the caller's scope lets invoke return without waiting for the collection
        // below.
        scope.launch {
            val viewModel = activity.viewModel
            val albumId = album.id
            // Page the album's images and keep the stream cached in the view model's scope
            val images = Pager(
                PagingConfig(pageSize = 50, enablePlaceholders = true, initialLoadSize = 50),
                null,
                ImagesPagingSourceFactory(viewModel, albumId)
            ).flow.cachedIn(viewModel.viewModelScope)
            // Each emitted PagingData goes to the controller in order, and this coroutine stays
            // suspended here while the stream keeps emitting.
            images.collect { activity.imagePickerController.submitData(it) }
        }
    }
}
