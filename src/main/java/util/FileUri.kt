package util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content Uri for a file of the app's own, through the FileProvider the manifest declares. */
fun Context.getFileUri(file: File): Uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
