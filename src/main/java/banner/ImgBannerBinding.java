/*
 * Holds the banner layout's root, its three option containers and its image, all handed in by the
 * caller; getRoot lets the binding stand wherever a ViewBinding is expected.
 */
package banner;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class ImgBannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout containerAutomatic;
    public final LinearLayout containerFree;
    public final LinearLayout containerQuality;
    public final ImageView imvBanner;

    /**
     * Takes views that have already been found; nothing here looks them up or checks them for
     * null.
     */
    public ImgBannerBinding(ConstraintLayout root, LinearLayout containerAutomatic, LinearLayout containerFree, LinearLayout containerQuality, ImageView imvBanner) {
        this.root = root;
        this.containerAutomatic = containerAutomatic;
        this.containerFree = containerFree;
        this.containerQuality = containerQuality;
        this.imvBanner = imvBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
