package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import ixvelio.app.remove.R

/** View binding of activity_image_picker, written by hand where the build would generate it. */
class ActivityImagePickerBinding(val root: ConstraintLayout) {
    val rvGallery: EpoxyRecyclerView = root.findViewById(R.id.rvGallery)
    val rvAlbum: EpoxyRecyclerView = root.findViewById(R.id.rvAlbum)
    val layoutSelectedAlbum: LinearLayout = root.findViewById(R.id.layoutSelectedAlbum)
    val layoutAlbum: View = root.findViewById(R.id.layoutAlbum)
    val ibBack: ImageButton = root.findViewById(R.id.ibBack)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val ivToggle: ImageView = root.findViewById(R.id.ivToggle)
    val adView = PickerNativeAdBinding(root.findViewById(R.id.adView))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityImagePickerBinding(inflater.inflate(R.layout.activity_image_picker, null, false) as ConstraintLayout)
    }
}

/** View binding of the picker's native ad slot (layout_picker_native_ad). */
class PickerNativeAdBinding(val root: NativeAdView) {
    val tvHeadline: TextView = root.findViewById(R.id.tvHeadline)
    val tvBody: TextView = root.findViewById(R.id.tvBody)
    val btnAction: Button = root.findViewById(R.id.btnAction)
    val imvIcon: ImageView = root.findViewById(R.id.imvIcon)
    val groupContent: View = root.findViewById(R.id.groupContent)
}
