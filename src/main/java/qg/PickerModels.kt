/*
 * Epoxy models for the picker's rows, each pairing one layout with a holder that keeps the
 * inflated view. Every model extends PickerItemModel, whose equals and hashCode add the model's
 * content() list to Epoxy's own comparison. Click listeners stay out of content(), so replacing
 * only a listener does not by itself make two models differ. bind fills the views from the fields
 * and attaches the listener.
 */
package qg

import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import app.core.Album
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import ixvelio.app.remove.R

/*
 * The image picker's Epoxy models, written by hand where epoxy-processor would generate them: the
 * controllers set their fields, and a model whose fields changed is bound again.
 */

/** Holds the item view an Epoxy model binds. */
open class ItemViewHolder : EpoxyHolder() {
    /**
     * Set by bindView; reading it before Epoxy binds the holder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }
}

class AlbumItemView {
    class AlbumItemViewHolder : ItemViewHolder()
}

class CameraItemView {
    class CameraItemViewHolder : ItemViewHolder()
}

class EmptyStateView {
    class EmptyStateViewHolder : ItemViewHolder()
}

class ImageItemView {
    class ImageItemViewHolder : ItemViewHolder()
}

/** A model over one item layout; [content] lists the fields that decide whether it is bound again. */
abstract class PickerItemModel<H : ItemViewHolder>(private val layout: Int, private val newHolder: () -> H) :
    EpoxyModelWithHolder<H>() {

    abstract fun content(): List<Any?>

    override fun getDefaultLayout() = layout

    override fun createNewHolder(parent: ViewParent) = newHolder()

    /**
     * Epoxy's own check comes first, then the content lists are compared element by element. For
     * example, two image models with the same id and the same uri are equal, while a new uri makes
     * them differ.
     */
    override fun equals(other: Any?) = super.equals(other) && other is PickerItemModel<*> && content() == other.content()

    /**
     * Mixes the content hash into Epoxy's hash, so models that are equal by the rule above also
     * hash alike.
     */
    override fun hashCode() = 31 * super.hashCode() + content().hashCode()
}

class AlbumItemModel : PickerItemModel<AlbumItemView.AlbumItemViewHolder>(R.layout.item_album, AlbumItemView::AlbumItemViewHolder) {
    @JvmField var album: Album? = null
    @JvmField var clickListener: View.OnClickListener? = null

    /**
     * Only the album decides equality; the click listener is left out.
     */
    override fun content() = listOf(album)

    override fun bind(holder: AlbumItemView.AlbumItemViewHolder) {
        // requireViewById throws if item_album lacks the id, and a null album leaves the cover,
        // name and count empty.
        ViewCompat.requireViewById<ImageView>(holder.view, R.id.ivCover).setImageURI(album?.coverUri)
        ViewCompat.requireViewById<TextView>(holder.view, R.id.tvAlbumName).text = album?.name
        ViewCompat.requireViewById<TextView>(holder.view, R.id.tvAlbumCount).text = album?.count?.toString()
        holder.view.setOnClickListener(clickListener)
    }
}

class CameraItemModel : PickerItemModel<CameraItemView.CameraItemViewHolder>(R.layout.item_camera, CameraItemView::CameraItemViewHolder) {
    @JvmField var clickListener: View.OnClickListener? = null

    /**
     * An empty list leaves equality to Epoxy's check alone, as for the empty-state and loading
     * models.
     */
    override fun content() = emptyList<Any?>()

    override fun bind(holder: CameraItemView.CameraItemViewHolder) = holder.view.setOnClickListener(clickListener)
}

class EmptyStateModel : PickerItemModel<EmptyStateView.EmptyStateViewHolder>(R.layout.item_empty_state, EmptyStateView::EmptyStateViewHolder) {
    @JvmField var clickListener: View.OnClickListener? = null

    override fun content() = emptyList<Any?>()

    override fun bind(holder: EmptyStateView.EmptyStateViewHolder) = holder.view.setOnClickListener(clickListener)
}

class ImageItemModel : PickerItemModel<ImageItemView.ImageItemViewHolder>(R.layout.item_image, ImageItemView::ImageItemViewHolder) {
    @JvmField var imageUri: Uri? = null
    @JvmField var imageClickListener: View.OnClickListener? = null

    override fun content() = listOf(imageUri)

    override fun bind(holder: ImageItemView.ImageItemViewHolder) {
        (holder.view as ImageView).setImageURI(imageUri)
        holder.view.setOnClickListener(imageClickListener)
    }
}

/**
 * Keeps the inherited bind, so the loading row shows its layout with nothing filled in.
 */
class LoadingItemModel : PickerItemModel<ItemViewHolder>(R.layout.item_loading, ::ItemViewHolder) {
    override fun content() = emptyList<Any?>()
}

/** A section title with an optional icon ([icon] -1 for none) and a count ([position]). */
class SectionHeaderModel : PickerItemModel<ItemViewHolder>(R.layout.item_section_header, ::ItemViewHolder) {
    @JvmField var sectionTitle: String? = null
    /**
     * -1 is the no-icon marker, since no icon resource is stored as -1.
     */
    @JvmField var icon: Int = -1
    /**
     * Holds the count text that bind puts into tvSectionCount.
     */
    @JvmField var position: String? = null

    override fun content() = listOf(sectionTitle, icon, position)

    override fun bind(holder: ItemViewHolder) {
        ViewCompat.requireViewById<TextView>(holder.view, R.id.tvSectionTitle).text = sectionTitle
        ViewCompat.requireViewById<TextView>(holder.view, R.id.tvSectionCount).text = position
        ViewCompat.requireViewById<ImageView>(holder.view, R.id.ivSectionIcon).run {
            // With icon -1 the view is GONE and setImageResource is skipped; any other value shows
            // that resource.
            visibility = if (icon == -1) View.GONE else View.VISIBLE
            if (icon != -1) setImageResource(icon)
        }
    }
}
