package util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Adds a saved file to the media store and waits for its content Uri.
 */
fun Context.scanMediaFile(file: File): Uri? {
    val latch = CountDownLatch(1)
    var scanned: Uri? = null
    MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null) { _, uri ->
        scanned = uri
        latch.countDown()
    }
    // Waits up to 10 seconds on the calling thread; a timeout throws, while a finished scan
    // without a Uri returns null.
    if (!latch.await(10, TimeUnit.SECONDS)) throw IOException("Media scan timed out for $file")
    return scanned
}
