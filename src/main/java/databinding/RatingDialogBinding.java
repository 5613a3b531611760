/*
 * Holds the rating dialog's views, passed in by the caller: a close button, exit and rate rows,
 * five star images, a Lottie star animation and four texts. No behaviour lives here.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding: the views its callers look up in the layout. */
public final class RatingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnClose;
    public final LinearLayout btnExit;
    public final LinearLayout btnRate;
    /**
     * The five stars are separate fields rather than an array. Code that rates by number must map
     * 1 to btnStar1 through 5 to btnStar5 itself.
     */
    public final ImageView btnStar1;
    public final ImageView btnStar2;
    public final ImageView btnStar3;
    public final ImageView btnStar4;
    public final ImageView btnStar5;
    /**
     * The type is fully qualified because the file has no import for it. The constructor uses the
     * same form.
     */
    public final com.airbnb.lottie.LottieAnimationView lottieStar;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvRatingBody;
    public final TextView tvRatingTitle;

    /**
     * Exit and rate are both LinearLayouts, and cancel, confirm, body and title are all TextViews.
     * Argument order is the only thing keeping each view in its proper field.
     */
    public RatingDialogBinding(ConstraintLayout root, ImageButton btnClose, LinearLayout btnExit, LinearLayout btnRate, ImageView btnStar1, ImageView btnStar2, ImageView btnStar3, ImageView btnStar4, ImageView btnStar5, com.airbnb.lottie.LottieAnimationView lottieStar, TextView tvCancel, TextView tvConfirm, TextView tvRatingBody, TextView tvRatingTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnExit = btnExit;
        this.btnRate = btnRate;
        this.btnStar1 = btnStar1;
        this.btnStar2 = btnStar2;
        this.btnStar3 = btnStar3;
        this.btnStar4 = btnStar4;
        this.btnStar5 = btnStar5;
        this.lottieStar = lottieStar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvRatingBody = tvRatingBody;
        this.tvRatingTitle = tvRatingTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
