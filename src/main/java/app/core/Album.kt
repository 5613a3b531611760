package app.core

import android.net.Uri

/**
 * One gallery album: a MediaStore bucket (its name is the key), or the "All photos" pseudo album.
 */
data class Album(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val coverUri: Uri?,
    @JvmField val count: Int
)
