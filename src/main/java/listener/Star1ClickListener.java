/*
 * Handles a click on the rating dialog's first star by setting that dialog's rating to 1,
 * whichever view reports the click.
 */
package listener;

import android.view.View;

import app.popup.RatingDialogFragment;

/**
 * Star 1 of the rating dialog.
 */
public final class Star1ClickListener implements View.OnClickListener {
    public final RatingDialogFragment dialog;
    public final int kind;

    public Star1ClickListener(RatingDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.setRating(1);
    }
}
