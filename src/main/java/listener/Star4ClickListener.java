/*
 * Handles a click on the rating dialog's fourth star by setting that dialog's rating to 4,
 * whichever view reports the click.
 */
package listener;

import android.view.View;

import app.popup.RatingDialogFragment;

/**
 * Star 4 of the rating dialog.
 */
public final class Star4ClickListener implements View.OnClickListener {
    public final RatingDialogFragment dialog;
    public final int kind;

    public Star4ClickListener(RatingDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.setRating(4);
    }
}
