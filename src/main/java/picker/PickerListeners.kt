package picker

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.gms.ads.nativead.NativeAd
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.picker.LoadAlbumsCoroutine
import kotlinx.coroutines.launch
import timber.log.Timber
import util.getFileUri

/** The selected-album title: opens the album list, or closes it when open. */
class SelectedAlbumClickListener(private val activity: ImagePickerActivity) : View.OnClickListener {
    /**
     * Any visibility but VISIBLE counts as closed, so a tap on a hidden or invisible list opens
     * it.
     */
    override fun onClick(view: View) = activity.toggleAlbumList(activity.binding.layoutAlbum.visibility != View.VISIBLE)
}

/** The dimmed area around the album list closes it. */
class AlbumLayoutClickListener(private val activity: ImagePickerActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.toggleAlbumList(false)
}

class BackClickListener(private val activity: ImagePickerActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}

/** Returns a captured photo as the pick; a cancelled capture leaves the picker open. */
class CameraResultCallback(private val activity: ImagePickerActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cleared on every result, cancelled or not, since the camera app has closed either way.
        AdsService.isLaunchingExternalApp = false
        val file = activity.viewModel.cameraFile
        // Both a success code and a file are required; anything else leaves the picker and
        // cameraFile as they were.
        if (result.resultCode == Activity.RESULT_OK && file != null) {
            activity.onImageSelected(activity.getFileUri(file))
        }
    }
}

/** Logs a gallery page that failed to load. */
class GalleryLoadStateListener(private val activity: ImagePickerActivity) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        (states.refresh as? LoadState.Error)?.let { Timber.tag("LogService").e(it.error, "Gallery of %s failed to load", activity.imagePickerController.album?.name) }
    }
}

/** Once storage access is granted, the albums are read again; without it, samples and the camera stay. */
class StoragePermissionListener(private val activity: ImagePickerActivity) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        // The previous load is cancelled first, so two loads never run at once and an older one
        // cannot finish last.
        activity.loadAlbumsJob?.cancel()
        activity.loadAlbumsJob = activity.lifecycleScope.launch(block = LoadAlbumsCoroutine(activity))
    }

    /**
     * A denial changes nothing; the picker keeps what it already shows.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse) = Unit

    /**
     * Dexter holds the request until the token is continued or cancelled; continuing shows the
     * system prompt again.
     */
    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest, token: PermissionToken) =
        token.continuePermissionRequest()
}

/** Shows the native ad once it has loaded. */
class NativeAdLoadedListener(private val activity: ImagePickerActivity) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) = activity.populateNativeAd(ad)
}
