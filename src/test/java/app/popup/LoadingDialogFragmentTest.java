/*
 * Shows LoadingDialogFragment in a Robolectric activity and checks how its "dialog_title" argument
 * shapes the layout. A given title appears in vContent and the dialog cannot be cancelled. With
 * null arguments vContent is GONE and only vSpinner is visible.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {
    private LoadingDialogFragment show(Bundle arguments) {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final LoadingDialogFragment dialog = new LoadingDialogFragment();
        dialog.setArguments(arguments);
        // An empty tag is enough for the single dialog here. Idling the main looper lets the
        // fragment transaction commit and the view be created, so getBinding can be read right
        // after.
        dialog.show(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void showsTheTitleItIsGivenAndCannotBeCancelled() {
        final Bundle arguments = new Bundle();
        arguments.putString("dialog_title", "Saving image");
        final LoadingDialogFragment dialog = show(arguments);
        assertEquals(View.VISIBLE, dialog.getBinding().vContent.getVisibility());
        assertEquals("Saving image", dialog.getBinding().vContent.getText().toString());
        assertFalse(dialog.isCancelable());
    }

    @Test
    public void withoutATitleOnlyTheSpinnerShows() {
        // Passing null arguments means there is no "dialog_title" key at all, which is the
        // no-title path.
        final LoadingDialogFragment dialog = show(null);
        assertEquals(View.GONE, dialog.getBinding().vContent.getVisibility());
        assertEquals(View.VISIBLE, dialog.getBinding().vSpinner.getVisibility());
    }
}
