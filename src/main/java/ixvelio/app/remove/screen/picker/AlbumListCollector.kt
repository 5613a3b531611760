/*
 * Takes each emitted album list, gives it to the album controller and rebuilds that list, then
 * starts image loading for the first album if the list is not empty.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.flow.FlowCollector
import app.core.Album

class AlbumListCollector<T>(private val activity: ImagePickerActivity) : FlowCollector<List<Album>> {

    /** @see [FlowCollector.emit] */
    override suspend fun emit(value: List<Album>) {
        activity.albumPickerController.setAlbum(value)
        activity.albumPickerController.requestModelBuild()
        value.firstOrNull()?.let {
            activity.startLoadImages(it)
            activity.imagePickerController.setAlbum(it)
        }
    }
}
