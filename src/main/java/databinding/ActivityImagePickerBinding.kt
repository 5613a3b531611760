/*
 * Binds the picker screen and a native ad slot by looking up every view by id when the binding is
 * built. inflate creates the picker layout without a parent and wraps it. The ad binding's
 * populate fills its NativeAdView from a loaded ad.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ixvelio.app.remove.R

/** View binding of activity_image_picker, written by hand where the build would generate it. */
class ActivityImagePickerBinding(val root: ConstraintLayout) {
    /**
     * requireViewById throws during construction if an id is missing, so a layout that lacks a
     * view fails here rather than later as a null.
     */
    val rvGallery: EpoxyRecyclerView = ViewCompat.requireViewById(root, R.id.rvGallery)
    val rvAlbum: EpoxyRecyclerView = ViewCompat.requireViewById(root, R.id.rvAlbum)
    val layoutSelectedAlbum: LinearLayout = ViewCompat.requireViewById(root, R.id.layoutSelectedAlbum)
    val layoutAlbum: View = ViewCompat.requireViewById(root, R.id.layoutAlbum)
    val ibBack: ImageButton = ViewCompat.requireViewById(root, R.id.ibBack)
    val tvTitle: TextView = ViewCompat.requireViewById(root, R.id.tvTitle)
    val ivToggle: ImageView = ViewCompat.requireViewById(root, R.id.ivToggle)
    /**
     * The view with id adView must be a NativeAdView, because it goes straight into the ad slot
     * binding's typed root.
     */
    val adView = PickerNativeAdBinding(ViewCompat.requireViewById(root, R.id.adView))

    companion object {
        // With a null parent and attachToRoot false, the root's own layout_ attributes are not
        // applied; the view is attached later by whoever shows it.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityImagePickerBinding(inflater.inflate(R.layout.activity_image_picker, null, false) as ConstraintLayout)
    }
}

/** View binding of a native ad slot (layout_picker_native_ad), in the picker and on home. */
class PickerNativeAdBinding(val root: NativeAdView) {
    val tvHeadline: TextView = ViewCompat.requireViewById(root, R.id.tvHeadline)
    val tvBody: TextView = ViewCompat.requireViewById(root, R.id.tvBody)
    val btnAction: Button = ViewCompat.requireViewById(root, R.id.btnAction)
    val imvIcon: ImageView = ViewCompat.requireViewById(root, R.id.imvIcon)
    val groupContent: View = ViewCompat.requireViewById(root, R.id.groupContent)

    /**
     * The asset views are registered on the NativeAdView and filled before setNativeAd is called
     * last. An ad without an icon sets a null drawable, which leaves the icon empty.
     */
    fun populate(ad: NativeAd) {
        root.headlineView = tvHeadline
        root.bodyView = tvBody
        root.callToActionView = btnAction
        root.iconView = imvIcon
        groupContent.visibility = View.VISIBLE
        tvHeadline.text = ad.headline
        tvBody.text = ad.body
        btnAction.text = ad.callToAction
        imvIcon.setImageDrawable(ad.icon?.drawable)
        root.setNativeAd(ad)
    }
}
