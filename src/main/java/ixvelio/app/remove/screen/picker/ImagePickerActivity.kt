/*
 * Shows a three-column grid of device images and a collapsible album list, and returns the picked
 * image's Uri to the caller as an OK result. onCreate connects the two controllers to their
 * recycler views, may show a native ad, starts the lifecycle-bound loader and asks for storage
 * permission if it is not yet granted. Album lists reach albumPickerController through
 * AlbumListCollector, which also starts loading images for the first album. Picking another album
 * goes through startLoadImages, which cancels the previous image job first. The camera path writes
 * to a temp file held by the view model, and the result comes back through cameraLauncher.
 */
package ixvelio.app.remove.screen.picker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.karumi.dexter.Dexter
import app.core.AdsConfigProvider as AppConfig
import databinding.ActivityImagePickerBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.core.Album
import picker.AlbumLayoutClickListener
import picker.BackClickListener
import picker.CameraResultCallback
import picker.GalleryLoadStateListener
import picker.ImagePickerViewModel
import picker.NativeAdLoadedListener
import picker.SelectedAlbumClickListener
import picker.StoragePermissionListener
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.AdsService
import timber.log.Timber
import util.getFileUri
import util.isTrue

class ImagePickerActivity : AppCompatActivity(), ImagePickerController.ImageSelectionListener, AlbumPickerController.AlbumSelectedListener {
    private var _binding: ActivityImagePickerBinding? = null
    /**
     * Throws if read before onCreate or after onDestroy, because _binding is null then; code that
     * may run late should read _binding instead.
     */
    val binding: ActivityImagePickerBinding get() = _binding!!
    lateinit var imagePickerController: ImagePickerController
    lateinit var albumPickerController: AlbumPickerController
    lateinit var constraintSet: ConstraintSet

    val viewModel: ImagePickerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelResolver(this, null, null))

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this))

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityImagePickerBinding.inflate(layoutInflater)
        Firebase.analytics.logEvent("IMAGE_PICKER_LAUNCH", Bundle())
        setContentView(binding.root)
        constraintSet = ConstraintSet()
        // Captures the layout's constraints as they are at inflation time.
        constraintSet.clone(binding.root)
        imagePickerController = ImagePickerController(applicationContext, this)
        albumPickerController = AlbumPickerController()
        albumPickerController.setListener(this)
        binding.rvGallery.setController(imagePickerController)
        binding.rvGallery.setItemSpacingRes(R.dimen.space_tiny)
        binding.rvGallery.setLayoutManager(GridLayoutManager(this, 3))
        binding.rvAlbum.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.rvAlbum.setController(albumPickerController)
        binding.layoutSelectedAlbum.setOnClickListener(SelectedAlbumClickListener(this))
        binding.layoutAlbum.setOnClickListener(AlbumLayoutClickListener(this))
        binding.ibBack.setOnClickListener(BackClickListener(this))
        imagePickerController.addLoadStateListener(GalleryLoadStateListener(this))
        binding.adView.root.visibility = when ((AppConfig.getNativeAdsConfig()?.imagePickerEnabled).isTrue) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        setupLoader()
        // Dexter is only asked when the permission is missing; StoragePermissionListener handles
        // the user's answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(StoragePermissionListener(this)).check()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun setupLoader() {
        if (loadAlbumsJob?.isCancelled == true) {
            loadAlbumsJob?.cancel(null)
        }
        // repeatOnLifecycle runs the block each time the activity reaches STARTED and cancels it
        // on stop, so loading pauses while the screen is not visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SetupLoaderCoroutine(this@ImagePickerActivity))
        }
        when ((AppConfig.getNativeAdsConfig()?.imagePickerEnabled).isTrue) {
            true -> {
                val wrapper = AdsService.nativeAd
                when {
                    // A cached ad is shown at once and another load is started with no listener;
                    // without a cached ad, NativeAdLoadedListener receives the ad when it loads.
                    wrapper != null -> {
                        populateNativeAd(wrapper)
                        AdsService.loadNativeAd(AdsService.AdsPosition.IMAGE_PICKER, null)
                    }

                    else -> {
                        AdsService.loadNativeAd(AdsService.AdsPosition.IMAGE_PICKER, NativeAdLoadedListener(this))
                    }
                }
            }

            false -> Unit
        }
    }

    fun populateNativeAd(ad: NativeAd) {
        // An ad that arrives after onDestroy is dropped here instead of touching a null binding.
        val view = _binding ?: return
        view.adView.populate(ad)
    }

    var loadAlbumsJob: Job? = null
    var loadImagesJob: Job? = null

    fun startLoadImages(album: Album) {
        // Stop collecting the previously selected album before starting the new one
        if (loadImagesJob?.isCancelled == false) {
            loadImagesJob?.cancel(null)
        }
        // The stored job is the outer launch, so cancelling it also ends the repeatOnLifecycle
        // loop for the old album.
        loadImagesJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, LoadImagesLauncher(this@ImagePickerActivity, album))
        }
    }

    /**
     * Hands the chosen image back in the result Intent's data and closes the picker.
     */
    override fun onImageSelected(uri: Uri) {
        val data = Intent()
        data.data = uri
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCameraRequested() {
        // The flag is set before the intent is checked, so it is set even when no camera app is
        // found.
        AdsService.isLaunchingExternalApp = true
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            // The camera is started only if some app can handle ACTION_IMAGE_CAPTURE.
            if (it.resolveActivity(packageManager) != null) {
                var photoFile: File? = null
                try {
                    val vm = viewModel
                    // The file is created in the app-specific Pictures directory and kept in
                    // vm.cameraFile so the result callback can find the photo.
                    photoFile =
                        File.createTempFile(
                            "snap_edit_camera",
                            null,
                            vm.repository.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        ).also { v ->
                            vm.cameraFile = v
                        }
                } catch (ex: IOException) {
                    // Timber.tag only applies to the next log call, which is the error below.
                    Timber.tag("LogService")
                    Timber.e(ex, "Unable to create camera temp file")
                }
                // When creating the file throws, the failure is logged and the camera is not
                // launched.
                if (photoFile != null) {
                    // EXTRA_OUTPUT tells the camera app to write the full-size photo to this Uri.
                    it.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(photoFile))
                    cameraLauncher.launch(it, null)
                }
            }
        }
    }

    /**
     * Closes the list, points the grid and title at the new album, then restarts image loading for
     * it.
     */
    override fun onAlbumSelected(album: Album) {
        toggleAlbumList(false)
        imagePickerController.setAlbum(album)
        binding.tvTitle.text = album.name
        startLoadImages(album)
    }

    override fun onBackPressed() {
        when {
            // While the album list is open, Back only closes it; a second Back leaves the screen.
            binding.layoutAlbum.visibility == View.VISIBLE -> toggleAlbumList(false)
            else -> {
                Firebase.analytics.logEvent("IMAGE_PICKER_CLICK_BACK", Bundle())
                super.onBackPressed()
            }
        }
    }

    fun toggleAlbumList(toggle: Boolean) {
        binding.layoutAlbum.visibility = if (toggle) View.VISIBLE else View.GONE
        // Opening turns the toggle icon from 0 to -180 degrees and closing turns it back, pivoting
        // on its centre.
        val toAngle = if (toggle) -180f else 0f
        val fromAngle = if (toggle) 0f else -180f
        val rotationAnim = RotateAnimation(
            fromAngle, toAngle,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            // Keeps the icon at its final angle after the 200 ms animation ends.
            fillAfter = true
        }
        binding.ivToggle.startAnimation(rotationAnim)
    }
}
