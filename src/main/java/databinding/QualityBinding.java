/*
 * Holds the save-quality sheet's views, which the caller has already found and passes in. There is
 * a row container for each of the standard, high and best qualities, plus their icons,
 * descriptions, a pro badge, dividers and a close button. Nothing here reacts to taps or decides
 * which rows appear.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Hand-written view binding of download_image_selection_dialog, the save-quality sheet. */
public final class QualityBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The three dividers are plain Views that only draw separating lines. They are kept so a
     * caller can hide one together with the row it separates.
     */
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final ImageButton ibClose;
    public final ImageView ivBestIcon;
    public final ImageView ivIcon;
    public final ImageView ivIconStandard;
    /**
     * The badge is its own field, so its visibility can be changed without touching the icons of
     * the best or high rows.
     */
    public final ImageView ivProBadge;
    public final TextView textActionStandard;
    public final TextView textBestQuality;
    public final TextView textDescriptionBest;
    public final TextView textDescriptionHigh;
    public final TextView textDescriptionStandard;
    public final TextView textHighQuality;
    public final TextView tvSelectQuality;
    /**
     * The three row containers are ConstraintLayouts and are separate from their text views. A
     * caller can therefore show, hide or listen on a whole row as one unit.
     */
    public final ConstraintLayout vBestQuality;
    public final ConstraintLayout vHighQuality;
    public final ConstraintLayout vStandardQuality;

    /**
     * There are 19 positional parameters, with long runs of ImageView and TextView. Arguments of
     * the same type can be swapped without any compile error, so the order here is the only
     * safeguard.
     */
    public QualityBinding(ConstraintLayout root, View divider, View divider2, View divider3, ImageButton ibClose,
            ImageView ivBestIcon, ImageView ivIcon, ImageView ivIconStandard, ImageView ivProBadge,
            TextView textActionStandard, TextView textBestQuality, TextView textDescriptionBest,
            TextView textDescriptionHigh, TextView textDescriptionStandard, TextView textHighQuality,
            TextView tvSelectQuality, ConstraintLayout vBestQuality, ConstraintLayout vHighQuality,
            ConstraintLayout vStandardQuality) {
        this.root = root;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.ibClose = ibClose;
        this.ivBestIcon = ivBestIcon;
        this.ivIcon = ivIcon;
        this.ivIconStandard = ivIconStandard;
        this.ivProBadge = ivProBadge;
        this.textActionStandard = textActionStandard;
        this.textBestQuality = textBestQuality;
        this.textDescriptionBest = textDescriptionBest;
        this.textDescriptionHigh = textDescriptionHigh;
        this.textDescriptionStandard = textDescriptionStandard;
        this.textHighQuality = textHighQuality;
        this.tvSelectQuality = tvSelectQuality;
        this.vBestQuality = vBestQuality;
        this.vHighQuality = vHighQuality;
        this.vStandardQuality = vStandardQuality;
    }

    /**
     * Returns the sheet's outer ConstraintLayout, which a dialog would set as its content view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
