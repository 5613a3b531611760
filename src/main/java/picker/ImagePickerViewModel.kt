package picker

import androidx.lifecycle.ViewModel
import app.core.Album
import app.core.BitmapHandler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The image picker's state: the gallery's albums, read from MediaStore off the main thread, and
 * the file a camera capture is written to.
 */
class ImagePickerViewModel(val repository: BitmapHandler) : ViewModel() {

    /**
     * Null until a capture file is made; the camera result is ignored while it is null.
     */
    var cameraFile: File? = null

    /**
     * Cold flow: each new collector reads the albums again, on the IO dispatcher.
     */
    val albumsFlow: Flow<List<Album>> = flow { GetAlbumsCoroutine(this@ImagePickerViewModel).run(this) }
        .flowOn(Dispatchers.IO)
}
