/*
 * Loads, scales and stores images for the app. Images come in from content URIs, are turned
 * upright by their EXIF orientation and are converted to 8-bit pixels. Working copies are written
 * to an images folder inside the app's private files dir, from Base64 or from a Bitmap, at fixed
 * temp paths or under given names. saveToGallery publishes a JPEG to the shared gallery. When
 * remote config, premium status and a user preference allow, it stamps a semi-transparent
 * watermark on a copy first. It goes through MediaStore from API 29 and through a file on external
 * storage before that.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import premium.ProStatusCheck

import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication

import timber.log.Timber

import util.isTrue
import util.scanMediaFile

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlin.math.max
import kotlin.math.roundToInt

class BitmapHandler {

    fun saveBase64ToFile(base64Image: String, filename: String): File {
        // Flag 0 is Base64.DEFAULT. Invalid input throws IllegalArgumentException, and write
        // errors also reach the caller, unlike in saveBitmap.
        val decodedImage = android.util.Base64.decode(base64Image, 0)
        val fos: FileOutputStream
        fos = FileOutputStream(getImagesDirectory() + filename)
        fos.use {
            it.write(decodedImage)
        }
        // A file with the same name is overwritten, and the returned File points at that path.
        return File(getImagesDirectory() + filename)
    }


    fun saveBitmap(bitmap: Bitmap, filename: String, compressFormat: Bitmap.CompressFormat): File? {
        val filePath = getImagesDirectory() + filename
        try {
            // With PNG the quality of 90 is ignored, because PNG is lossless.
            FileOutputStream(filePath).use { out ->
                bitmap.compress(compressFormat, 90, out)
            }
        } catch (e: IOException) {
            // A failed write gives null, so no caller takes an empty or absent file for saved.
            e.printStackTrace()
            return null
        }
        return File(filePath)
    }

    /**
     * Read from the application instance on every access, so this class keeps no context of its
     * own.
     */
    val context: Context
        get() = IxveLioApplication.instance

    fun createImageContentValues(): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // DATE_ADDED is in seconds and DATE_TAKEN is in milliseconds, as MediaStore expects.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }
    }

    fun getImagesDirectory(): String {
        // Only the last path level is created, which is enough because filesDir already exists.
        // The trailing slash lets callers append a bare file name. Every path getter goes through
        // here, so the folder is recreated if it was removed.
        val path = context.filesDir.absolutePath + "/images/"
        val file = File(path)
        if (!file.exists())
            file.mkdir()
        return path
    }

    fun getTempImagePath(): String {
        // Fixed names mean each new temp image replaces the previous one.
        return getImagesDirectory() + "snap_edit_temp.png"
    }

    fun getLargeTempImagePath(): String {
        return getImagesDirectory() + "snap_edit_temp_large.png"
    }


    @Throws(IOException::class)
    fun loadBitmapFromUri(uri: Uri): Bitmap? {
        val imageStream: InputStream =
                context.contentResolver.openInputStream(uri) ?: return null

        //Detect the rotation of the image by extracting the EXIF metadata
        val input = context.contentResolver.openInputStream(uri)
        val rotation: Int = if (input != null)
                when (input.use { ExifInterface(it) }.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                )) {
                    // Only the three pure rotations are handled. Flipped, transposed or missing
                    // orientations decode unrotated.
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
        else 0


        var selectedImage = BitmapFactory.decodeStream(imageStream)
        // Wide-gamut RGBA_F16 images, possible from API 26, are redrawn into an ARGB_8888 bitmap
        // so later code works with 8-bit pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && selectedImage.config == Bitmap.Config.RGBA_F16) {
            val bmp =
                    Bitmap.createBitmap(selectedImage.width, selectedImage.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            canvas.drawBitmap(selectedImage, 0f, 0f, Paint())
            selectedImage = bmp
        }
        imageStream.close()
        // Rotating by 90 or 270 swaps the sides: a 4000x3000 photo tagged ROTATE_90 comes back as
        // 3000x4000.
        return if (rotation == 0) selectedImage else {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            Bitmap.createBitmap(
                    selectedImage,
                    0,
                    0,
                    selectedImage.width,
                    selectedImage.height,
                    matrix,
                    true
            )
        }
    }

    fun scaleBitmap(bitmap: Bitmap?, maxLength: Int): Bitmap? {
        if (bitmap == null)
            return null
        val currWidth = bitmap.width
        val currHeight = bitmap.height
        val aspectRatio = currWidth.toFloat() / currHeight.toFloat()
        var scaledHeight = maxLength
        var scaledWidth: Int
        // Landscape images bound the width, while portrait and square images bound the height, and
        // neither side ever grows. With maxLength 1200, 4000x3000 gives 1200x900, 3000x4000 gives
        // 900x1200, and 800x600 stays 800x600. toInt truncates fractions.
        if (aspectRatio > 1) {
            scaledWidth = maxLength
            if (scaledWidth > currWidth)
                scaledWidth = currWidth
            scaledHeight = (scaledWidth / aspectRatio).toInt()
        } else {
            if (scaledHeight > currHeight)
                scaledHeight = currHeight
            scaledWidth = (scaledHeight * aspectRatio).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    fun saveToGallery(imageToSave: Bitmap, directoryName: String): Uri? {
        val savedURl: Uri?
        val shouldWatermark = AdsConfigProvider.getFetchConfig()?.enableWaterMark.isTrue
                && !ProStatusCheck.isProductPurchased()
                && IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            .getBoolean("enable_watermark", true)
        // A watermark is drawn only when the remote config enables it, the user is not premium and
        // the stored preference, true by default, allows it.
        val bitmap = if (shouldWatermark) {
            // The copy is mutable so Canvas can draw on it, and the caller's bitmap is left
            // untouched.
            imageToSave.copy(imageToSave.config ?: Bitmap.Config.ARGB_8888, true)!!.also { targetBitmap ->
                val canvas = Canvas(targetBitmap)
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_ixvelio_watermark) as Drawable
                // The mark is 2% of the longest side tall and keeps the drawable's aspect ratio.
                // On 4000x3000 it is 80 px high, and a 200x50 drawable gives it 320 px of width.
                // Left is 4000-320-80=3600 and top is 3000-160=2840, which leaves one mark-height
                // of margin to the right and below.
                val watermarkSize = (max(imageToSave.width, imageToSave.height) * 0.02).roundToInt()
                val watermarkWidth = drawable.intrinsicWidth * watermarkSize / drawable.intrinsicHeight
                // 127 of 255 draws the mark at about half opacity.
                drawable.alpha = 127
                val left = canvas.width - watermarkWidth - watermarkSize
                val top = canvas.height - 2 * watermarkSize
                canvas.translate(left.toFloat(), top.toFloat())
                drawable.setBounds(0, 0, watermarkWidth, watermarkSize)
                drawable.draw(canvas)
            }
        } else imageToSave
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val contentValues = createImageContentValues()
            contentValues.apply {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/$directoryName")
                // IS_PENDING hides the entry from other apps until it is cleared after writing.
                put(MediaStore.Images.Media.IS_PENDING, true)
            }
            // RELATIVE_PATH and IS_PENDING are introduced in API 29.
            val uri: Uri? = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
            )
            if (uri != null) {
                val outputStream: OutputStream? = context.contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    try {
                        // Gallery saves are always JPEG at quality 90, as createImageContentValues
                        // declares.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The entry is published even when compression failed, because that error is only
                // printed.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, contentValues, null, null)
                // Only the watermarked copy is recycled, never the caller's bitmap.
                if (shouldWatermark) bitmap.recycle()
                savedURl = uri
            } else {
                if (shouldWatermark) bitmap.recycle()
                return null
            }
        } else {
            // Before API 29 the image goes straight to a folder under the external storage root,
            // in a file named by the current milliseconds.
            val imagesDir = Environment.getExternalStorageDirectory().toString() + File.separator + directoryName
            val file = File(imagesDir)
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val imageFile: File
            var output: OutputStream
            try {
                imageFile = File(file, fileName)
                output = FileOutputStream(imageFile)
            } catch (e: IOException) {
                Timber.tag("LogService").e(e, "Unable to create new file ")
                return null
            }
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The URI returned is whatever scanMediaFile gives, and the one from the insert below
            // is not kept.
            savedURl = try {
                if (null != imageFile.absolutePath) {
                    val values = createImageContentValues()
                    values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)

                    // .DATA is deprecated in API 29
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                }
                if (shouldWatermark) bitmap.recycle()
                context.scanMediaFile(imageFile)
            } catch (e: IOException) {
                Timber.tag("LogService").e(e, "Unable to create new file ")
                return null
            }
        }
        return savedURl

    }

    /**
     * Writes JPEG at quality 90 to the fixed large temp path, replacing any earlier copy.
     */
    fun saveLargeTemp(bitmap: Bitmap) {
        val filePath = getLargeTempImagePath()
        try {
            FileOutputStream(filePath).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // The caller's pick fails, rather than a later save reading an older photo's copy.
            throw e
        }
    }
}
