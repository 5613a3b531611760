package viewmodel

import android.content.ContentResolver
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.toImageItem
import app.measurement.MediaStoreQueries
import cg.PickerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import picker.ImagePickerViewModel

/** Makes the paging source of one album's images; the album is keyed by its id (bucket name). */
class ImagesPagingSourceFactory(
    private val viewModel: ImagePickerViewModel,
    private val albumId: String
) : () -> PagingSource<Int, PickerItem> {

    override fun invoke(): PagingSource<Int, PickerItem> =
        ImagesPagingSource(viewModel.repository.context.contentResolver, albumId)
}

/**
 * Pages the MediaStore images of a bucket (all images for the "All photos" album), newest first,
 * with the same filter as the album list. A key is a row offset: where a page starts, or for a
 * page loaded before another, where it ends.
 */
class ImagesPagingSource(
    private val contentResolver: ContentResolver,
    private val albumId: String
) : PagingSource<Int, PickerItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PickerItem> = withContext(Dispatchers.IO) {
        // A null key is the first load, from row 0.
        val key = params.key ?: 0
        // For a prepend the key is where the page ends, so it starts loadSize rows earlier,
        // clamped at 0: key 20 and loadSize 30 give rows 0 to 20.
        val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val end = if (params is LoadParams.Prepend) key else key + params.loadSize
        val items = ArrayList<PickerItem>()
        var count = 0
        query()?.use { cursor ->
            count = cursor.count
            // Each load runs a fresh query. Capping at the count makes a key past the end give an
            // empty page.
            for (position in start until minOf(end, count)) {
                // Rows that toImageItem turns into null are skipped, so a page can hold fewer
                // items than its range.
                if (cursor.moveToPosition(position)) cursor.toImageItem()?.let { items.add(it) }
            }
        }
        val last = minOf(end, count)
        // The previous key is the page's start and the next key its end. With 100 rows and a page
        // of rows 40 to 70, the keys are 40 and 70, with 40 items before and 30 after.
        LoadResult.Page(
            items,
            if (start > 0) start else null,
            if (last < count) last else null,
            minOf(start, count),
            count - last
        )
    }

    override fun getRefreshKey(state: PagingState<Int, PickerItem>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun query() = contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        MediaStoreQueries.IMAGE_PROJECTION,
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "_size > 0 AND " else "") + "mime_type != ?" + when (albumId) {
            // The args below follow the placeholders: the tiff mime type always, and the bucket
            // name only for this last branch.
            ALL_PHOTOS_ID -> ""
            "" -> " AND (bucket_display_name IS NULL OR bucket_display_name = '')"
            else -> " AND bucket_display_name = ?"
        },
        listOfNotNull(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff").orEmpty(),
            albumId.takeIf { it != ALL_PHOTOS_ID && it.isNotEmpty() }
        ).toTypedArray(),
        "date_added DESC"
    )

    companion object {
        /** The id GetAlbumsCoroutine gives the "All photos" pseudo album. */
        const val ALL_PHOTOS_ID = "-1000L"
    }
}
