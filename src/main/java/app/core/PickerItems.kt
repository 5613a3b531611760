package app.core

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import cg.PickerItem

/** Maps the cursor's current MediaStore row to a gallery image; null without an id column. */
fun Cursor.toImageItem(): PickerItem? {
    val idColumn = getColumnIndex(MediaStore.Images.Media._ID)
    // Without an _ID no content Uri can be built, so the row is skipped.
    if (idColumn < 0) return null
    val id = getLong(idColumn)
    val bucketColumn = getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
    val bucketName = if (bucketColumn < 0) null else getString(bucketColumn)
    // A missing bucket name becomes an empty string.
    return PickerItem(id, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), bucketName.orEmpty())
}

/** Orders album names alphabetically, ignoring case; names that differ only in case stay apart. */
object AlbumNameComparator : Comparator<String> {
    /**
     * Example: "a" and "B" sort a, B; "a" and "A" tie ignoring case, so plain compareTo puts "A"
     * first.
     */
    override fun compare(first: String, second: String): Int =
        String.CASE_INSENSITIVE_ORDER.compare(first, second).takeIf { it != 0 } ?: first.compareTo(second)
}
