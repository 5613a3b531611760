/*
 * Checks the path a picked photo takes through BitmapHandler: it is loaded from a Uri and turned
 * upright by its Exif orientation, scaled to a longest side, and written to a temporary file. A
 * second test counts the streams the load opens through a shadowed content resolver, to show that
 * each one is closed. The gallery tests send saveToGallery's output into a buffer and read a pixel
 * near the bottom-right corner, once with the premium flag off and once with it on.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import ixvelio.app.remove.IxveLioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapHandlerTest {
    private val handler = BitmapHandler()
    /**
     * A getter rather than a stored value, so each use reads the application instance that
     * Robolectric created for the running test.
     */
    private val context get() = IxveLioApplication.instance

    @Test
    fun aPickedPhotoIsTurnedByItsExifScaledAndSaved() {
        val file = File(context.cacheDir, "picked.jpg")
        // A blank 400x200 JPEG; the Exif segment below is spliced into it so the load has to apply
        // a turn.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // An Exif segment whose only entry is Orientation = 6 (turn 90 degrees)
        val exif = "Exif\u0000\u0000".toByteArray() + intArrayOf(0x4D, 0x4D, 0, 0x2A, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0).map { it.toByte() }
        // APP1 marker, then a two-byte length that counts the payload plus the two length bytes
        // themselves. The high byte is written as zero, which holds only while the payload stays
        // under 254 bytes.
        val app1 = byteArrayOf(0xFF.toByte(), 0xE1.toByte(), 0, (exif.size + 2).toByte()) + exif
        // A JPEG opens with its two-byte start-of-image marker, so the Exif segment is inserted
        // straight after it and ahead of the rest of the encoded image.
        file.writeBytes(jpeg.copyOfRange(0, 2) + app1 + jpeg.copyOfRange(2, jpeg.size))

        val loaded = handler.loadBitmapFromUri(Uri.fromFile(file))!!
        // The quarter turn swaps the sides, so the stored 400x200 image loads as 200 wide by 400
        // high.
        assertEquals(200 to 400, loaded.width to loaded.height)
        val scaled = handler.scaleBitmap(loaded, 100)!!
        // The longer side is brought to 100 and the other side keeps the ratio: 200x400 becomes
        // 50x100.
        assertEquals(50 to 100, scaled.width to scaled.height)
        // Asking for 1200 leaves the 200-wide image at its size, so scaling never enlarges it.
        assertEquals(200, handler.scaleBitmap(loaded, 1200)!!.width)

        handler.saveLargeTemp(scaled)
        // Decodes the file back from the handler's temporary path to confirm that the scaled
        // 50-wide image, not the loaded one, was written.
        assertEquals(50, File(handler.getLargeTempImagePath()).inputStream().use { BitmapFactory.decodeStream(it) }.width)
    }

    @Test
    fun loadingAPhotoClosesEveryStreamItOpens() {
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/7")
        var open = 0
        // Every stream the resolver hands out raises the count, and its close lowers it again, so
        // a zero at the end means that each stream opened was also closed.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) {
            open++
            object : ByteArrayInputStream(jpeg) { override fun close() { open-- } }
        }
        assertEquals(40, handler.loadBitmapFromUri(uri)!!.width)
        assertEquals(0, open)
    }

    /**
     * Shared by both gallery checks: saves a 500x500 white image and returns what saveToGallery
     * wrote, decoded back into a bitmap.
     */
    private fun savedToGallery(): Bitmap {
        val image = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val saved = ByteArrayOutputStream()
        val resolver = shadowOf(context.contentResolver)
        (0L..2L).forEach { resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$it"), saved) }
        handler.saveToGallery(image, "IxveLio")!!
        // The caller's bitmap stays white, so any mark is drawn on the written output and not on
        // the image passed in.
        assertEquals(Color.WHITE, image.getPixel(470, 470))
        return BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
    }

    @Test
    fun theGalleryCopyIsWatermarkedOnlyForUsersWhoAreNotPro() {
        // Without premium status the pixel near the corner is no longer white, because a mark has
        // been drawn there.
        assertNotEquals(Color.WHITE, savedToGallery().getPixel(475, 485))

        runBlocking { context.dataStore.updatePremiumStatus(true) }
        val pro = savedToGallery().getPixel(475, 485)
        // With premium status the same pixel stays close to white; the test checks only that red
        // and blue are above 240.
        assertTrue(Color.red(pro) > 240 && Color.blue(pro) > 240)
        // Puts the premium flag back to false, the state the first half of the test relied on.
        runBlocking { context.dataStore.updatePremiumStatus(false) }
    }
}
