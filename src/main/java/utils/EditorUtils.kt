package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.util.Base64

/** Decodes a base64 image, as the API sends them; null when it is no image. */
fun String.decodeToBitmap(context: Context): Bitmap? {
    // Malformed base64 throws IllegalArgumentException here; only well-formed bytes that decode to
    // no image give null.
    val bytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/** Whether a network is connected. */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network reads as false.
    return manager.activeNetworkInfo?.isConnected == true
}
