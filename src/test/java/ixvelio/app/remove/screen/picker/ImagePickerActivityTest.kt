/*
 * Runs the image picker against Robolectric's fake media provider, seeded with three images in two
 * folders, and checks its album list, grid, results and paging source. Before each test the
 * provider is registered, storage is granted, and the sample images are configured to hide after
 * three saves. The images are inserted with dates added 1, 3 and 2, so newest first reads hill,
 * cat, beach. Albums and grid fill asynchronously, so await drains the main looper between short
 * sleeps until a condition holds, and open waits until both are loaded.
 */
package ixvelio.app.remove.screen.picker

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.paging.PagingSource
import cg.PickerItem
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import qg.ImageItemModel
import viewmodel.ImagesPagingSource

@RunWith(RobolectricTestRunner::class)
class ImagePickerActivityTest {

    private val app: IxveLioApplication = RuntimeEnvironment.getApplication() as IxveLioApplication
    private lateinit var pictures: List<Uri>
    private lateinit var dcim: Uri

    @Before
    fun insertImages() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Samples show until three images are saved.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CONFIG" to "{\"hide_suggestion_images_after_saved\":3}"))
        pictures = listOf(insert("beach.jpg", "Pictures/", 1), insert("hill.jpg", "Pictures/", 3))
        dcim = insert("cat.jpg", "DCIM/", 2)
    }

    /**
     * The date added is set by a separate update after the insert, and those dates alone decide
     * the gallery order. The !! makes a failed insert fail the test.
     */
    private fun insert(name: String, path: String, added: Long): Uri = app.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, path)
            put(MediaStore.Images.Media.SIZE, 100)
        }
    )!!.also { app.contentResolver.update(it, ContentValues().apply { put(MediaStore.Images.Media.DATE_ADDED, added) }, null, null) }

    /**
     * Tries up to 300 rounds of 10 ms, about three seconds, then fails with a timeout so no test
     * asserts on a half-loaded screen.
     */
    private fun await(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun open(): ImagePickerActivity =
        Robolectric.buildActivity(ImagePickerActivity::class.java).setup().get().also { picker ->
            await { picker.albumPickerController.album.isNotEmpty() && galleryImages(picker).size >= 3 }
        }

    /**
     * Only content URIs count here, which drops the suggested samples. With nothing saved, the
     * grid holds six image models: three samples and three gallery images.
     */
    private fun galleryImages(picker: ImagePickerActivity) = picker.imagePickerController.adapter.copyOfModels
        .filterIsInstance<ImageItemModel>().map { it.imageUri }.filter { it?.scheme == "content" }

    private fun EpoxyRecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    /**
     * Finds the first matching model's adapter position and returns its bound row. It fails with a
     * null error if nothing matches or if that row isn't laid out.
     */
    private fun galleryView(picker: ImagePickerActivity, model: (Any) -> Boolean): View {
        val position = picker.imagePickerController.adapter.copyOfModels.indexOfFirst(model)
        return picker.binding.rvGallery.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun albumListAndGridShowTheGalleryImages() {
        val picker = open()
        picker.binding.layoutSelectedAlbum.performClick()
        await { picker.binding.rvAlbum.childCount == 3 }
        assertEquals(listOf("All photos", "DCIM", "Pictures"), picker.binding.rvAlbum.texts(R.id.tvAlbumName))
        // Counts follow the inserted folders: all photos has 3, DCIM holds only cat, and Pictures
        // holds beach and hill.
        assertEquals(listOf("3", "1", "2"), picker.binding.rvAlbum.texts(R.id.tvAlbumCount))
        // Newest first, after the three suggested samples while nothing has been saved.
        assertEquals(listOf(pictures[1], dcim, pictures[0]), galleryImages(picker))
        assertEquals(6, picker.imagePickerController.adapter.copyOfModels.count { it is ImageItemModel })
    }

    @Test
    fun albumsAreReadAgainOnComingBackToThePicker() {
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java).setup()
        await { controller.get().albumPickerController.album.size == 3 }
        // The new image goes into a folder not yet listed, so after stop and restart the album
        // count must rise from 3 to 4. This shows the albums are queried again when the picker
        // comes back.
        insert("boat.jpg", "Download/", 4)
        controller.pause().stop().restart().start().resume()
        await { controller.get().albumPickerController.album.size == 4 }
    }

    @Test
    fun samplesHideOnceEnoughImagesAreSaved() {
        // A saved count of 3 reaches the configured threshold of 3, so only the three gallery
        // images remain.
        app.getSharedPreferences("snap_edit", 0).edit().putInt("SAVED_IMAGE_COUNT", 3).commit()
        val picker = open()
        assertEquals(3, picker.imagePickerController.adapter.copyOfModels.count { it is ImageItemModel })
    }

    @Test
    fun tappedPhotoIsReturnedWithResultOk() {
        val picker = open()
        galleryView(picker) { it is ImageItemModel && it.imageUri == dcim }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(dcim, shadowOf(picker).resultIntent.data)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun cameraCaptureWritesToAFileProviderUriAndReturnsIt() {
        // A capture activity with the default category is registered so the camera intent
        // resolves. The picker passes an output URI from the app's file provider, and since the
        // camera returns an empty intent, the picker must answer with that same URI.
        val capture = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(capture)
        shadowOf(app.packageManager).addIntentFilterForActivity(capture, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val picker = open()
        galleryView(picker) { it is qg.CameraItemModel }.performClick()
        val started = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.action)
        val output = started.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("ixvelio.app.remove.provider", output.authority)
        shadowOf(picker).receiveResult(started, Activity.RESULT_OK, Intent())
        assertEquals(output, shadowOf(picker).resultIntent.data)
    }

    @Test
    fun albumSwitchShowsItsPhotosAndBackClosesTheListFirst() {
        val picker = open()
        picker.binding.layoutSelectedAlbum.performClick()
        await { picker.binding.rvAlbum.childCount == 3 }
        // Row 2 is Pictures in the order checked above, so the grid narrows to its two images,
        // hill before beach.
        picker.binding.rvAlbum.getChildAt(2).performClick()
        await { galleryImages(picker).size == 2 }
        assertEquals(listOf(pictures[1], pictures[0]), galleryImages(picker))
        assertEquals("Pictures", picker.binding.tvTitle.text.toString())
        assertEquals(View.GONE, picker.binding.layoutAlbum.visibility)
        picker.binding.layoutSelectedAlbum.performClick()
        // With the album list open, the first back only closes the list; the second back finishes
        // the picker.
        picker.onBackPressed()
        assertEquals(View.GONE, picker.binding.layoutAlbum.visibility)
        assertFalse(picker.isFinishing)
        picker.onBackPressed()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun pagingSourceKeysAreRowOffsets() = runBlocking {
        // Keys are row offsets into the newest-first list. A refresh with no key and load size 2
        // returns rows 0 and 1, with next key 2 and one row after. Appending from 2 returns only
        // row 2 and no next key. Prepending from key 2 with size 1 returns row 1 with previous key
        // 1.
        val source = ImagesPagingSource(app.contentResolver, ImagesPagingSource.ALL_PHOTOS_ID)
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, true)) as PagingSource.LoadResult.Page<Int, PickerItem>
        assertEquals(listOf(pictures[1], dcim), first.data.map { it.uri })
        assertEquals(2, first.nextKey)
        assertEquals(1, first.itemsAfter)
        val next = source.load(PagingSource.LoadParams.Append(2, 2, true)) as PagingSource.LoadResult.Page<Int, PickerItem>
        assertEquals(listOf(pictures[0]), next.data.map { it.uri })
        assertNull(next.nextKey)
        val before = source.load(PagingSource.LoadParams.Prepend(2, 1, true)) as PagingSource.LoadResult.Page<Int, PickerItem>
        assertEquals(listOf(dcim), before.data.map { it.uri })
        assertEquals(1, before.prevKey)
    }
}
