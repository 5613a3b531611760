package cg

import android.net.Uri

/** One gallery image: its MediaStore id, content Uri and bucket name. */
data class PickerItem(
    @JvmField val id: Long,
    @JvmField val uri: Uri,
    @JvmField val bucketName: String
)
