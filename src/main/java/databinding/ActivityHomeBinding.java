/*
 * Holds the home screen's views, all passed in ready-made by the caller. These include the nested
 * banner and unlock-pro bindings, the native ad view and the tutorial stub; getRoot exposes the
 * constraint root.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class ActivityHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout containerBanner;
    public final ImageButton ibMenu;
    public final banner.ImgBannerBinding imgBanner;
    public final ImageView imgLogo;
    public final TextView ivProBadge;
    public final BannerIncludeBinding ivUnlockProBanner;
    public final com.airbnb.lottie.LottieAnimationView lottieBanner;
    public final ixvelio.app.remove.customview.NativeAdView nativeAdView;
    public final TextView txtCleanFirst;
    public final TextView txtCleanLast;
    public final LinearLayout vAddPhoto;
    /**
     * A ViewStub is replaced in the hierarchy when it is inflated, so this field keeps pointing at
     * the stub, not at the inflated tutorial.
     */
    public final ViewStub viewStubTutorial;

    /**
     * All thirteen views are stored exactly as given, with no lookup or null check, so a null
     * argument leaves its field null.
     */
    public ActivityHomeBinding(ConstraintLayout root, FrameLayout containerBanner, ImageButton ibMenu, banner.ImgBannerBinding imgBanner, ImageView imgLogo, TextView ivProBadge, BannerIncludeBinding ivUnlockProBanner, com.airbnb.lottie.LottieAnimationView lottieBanner, ixvelio.app.remove.customview.NativeAdView nativeAdView, TextView txtCleanFirst, TextView txtCleanLast, LinearLayout vAddPhoto, ViewStub viewStubTutorial) {
        this.root = root;
        this.containerBanner = containerBanner;
        this.ibMenu = ibMenu;
        this.imgBanner = imgBanner;
        this.imgLogo = imgLogo;
        this.ivProBadge = ivProBadge;
        this.ivUnlockProBanner = ivUnlockProBanner;
        this.lottieBanner = lottieBanner;
        this.nativeAdView = nativeAdView;
        this.txtCleanFirst = txtCleanFirst;
        this.txtCleanLast = txtCleanLast;
        this.vAddPhoto = vAddPhoto;
        this.viewStubTutorial = viewStubTutorial;
    }

    /**
     * Returns the constraint root, so the whole screen can be set as content from
     * binding.getRoot().
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
