/*
 * Sets its rating dialog to five stars when clicked; it serves as the fifth star's listener and
 * holds the dialog as its only state.
 */
package app.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RatingFiveStarClickListener implements View.OnClickListener {
    public final RatingDialogFragment dialog;

    public RatingFiveStarClickListener(RatingDialogFragment ratingDialogFragment) {
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RatingDialogFragment ratingDialogFragment = this.dialog;
        // Throws if the listener was built with a null dialog, before any state changes.
        Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
        ratingDialogFragment.setRating(5);
    }
}
