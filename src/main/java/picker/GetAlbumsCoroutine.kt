/*
 * Builds the image picker's album list from MediaStore and emits it once to the given collector.
 * It queries external images newest first and excludes TIFF; on Android Q and later it also
 * excludes rows with a size of zero. Each cursor row becomes an image item. The items are grouped
 * by bucket name, and the buckets are sorted with AlbumNameComparator, giving one Album per
 * bucket. An extra all-photos album goes in front.
 */
package picker

import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.core.Album
import app.core.AlbumNameComparator
import app.measurement.MediaStoreQueries
import app.core.toImageItem
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.R

internal class GetAlbumsCoroutine(
    private val owner: ImagePickerViewModel
) {
    @Suppress("SuspiciousIndentation")
    suspend fun run(collector: FlowCollector<List<Album>>) {
        val context = owner.repository.context
        var allAlbums: List<Album> = emptyList()
        context.contentResolver.let { contentResolver ->
            fun queryImages() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStoreQueries.BUCKET_PROJECTION,
                    "_size > 0 AND mime_type != ?",
                    arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff").orEmpty()), "date_added DESC", null
                )
            } else {
                contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStoreQueries.BUCKET_PROJECTION,
                    "mime_type != ?",
                    arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff").orEmpty()), "date_added DESC", null
                )
            }
            // A null cursor leaves allAlbums empty, and use closes the cursor. groupBy keeps the
            // date_added DESC order, so each album's cover is its newest image. An empty bucket
            // name is shown with the storage section label.
            queryImages()?.use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor else null }
                    .mapNotNull { it.toImageItem() }
                    .toList()
                    .groupBy { it.bucketName }
                    .toSortedMap(AlbumNameComparator)
                    .map { entry ->
                        Album(
                            entry.key,
                            entry.key.ifEmpty { context.getString(R.string.image_picker_section_storage) },
                            entry.value.firstOrNull()?.uri,
                            entry.value.size
                        )
                    }
                    .toList()
            }
        }?.also { allAlbums = it }
        val allAlbumsPrefix = context.getString(R.string.image_picker_section_all_photos)
        // This is the first album in comparator order, which need not hold the newest photo
        // overall.
        val coverImage =  allAlbums.firstOrNull()?.coverUri
        // This sums the per-album counts; for example, albums of 3 and 5 images give 8.
        val totalCount  =  allAlbums.fold(0) { count, album ->
            count + album.count
        }
        // Pseudo album that covers every photo
        val all = Album("-1000L", allAlbumsPrefix, coverImage, totalCount)
        // With no images, this emits only the all-photos album, with a null cover and a count of
        // 0.
        collector.emit(listOf(all) + allAlbums)
    }
}
