/*
 * Drives RatingDialogFragment through its star and rate buttons inside a Robolectric host
 * activity. The rate helper clicks a star, clicks btnRate, idles the looper and returns the next
 * activity the host started. Each test then checks that intent and the "submitted_rating" flag in
 * the "snap_edit" preferences. Five stars open the market details URI, four stars send a feedback
 * mail whose subject carries the version, and no star only shows a toast.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ixvelio.app.remove.R;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {
    /**
     * This is the same preferences file the dialog writes to, so the submitted flag can be read
     * back here; mode 0 is MODE_PRIVATE.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0);
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private RatingDialogFragment show() {
        final RatingDialogFragment dialog = new RatingDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private Intent rate(RatingDialogFragment dialog, View star) {
        star.performClick();
        dialog.getBinding().btnRate.performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when the clicks started no activity, which the no-star test relies on.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void fiveStarsOpenTheStoreListing() {
        final RatingDialogFragment dialog = show();
        assertEquals(View.GONE, dialog.getBinding().btnExit.getVisibility());
        final Intent next = rate(dialog, dialog.getBinding().lottieStar);
        assertEquals(5, dialog.rating);
        assertEquals("market://details?id=ixvelio.app.remove", next.getDataString());
        assertTrue(preferences.getBoolean("submitted_rating", false));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void fewerStarsSendAFeedbackMail() {
        final RatingDialogFragment dialog = show();
        final Intent next = rate(dialog, dialog.getBinding().btnStar4);
        assertEquals(4, dialog.rating);
        // The expected subject is the rating_email_subject string formatted with version 1.8.1,
        // which must match what the dialog puts in EXTRA_SUBJECT.
        final String subject = host.getString(R.string.rating_email_subject, "1.8.1");
        assertEquals(subject, next.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(preferences.getBoolean("submitted_rating", false));
    }

    @Test
    public void noStarOnlyShowsAToastAndCloseDismisses() {
        final RatingDialogFragment dialog = show();
        // Passing btnRate as the star means no star is picked before rating. No intent starts, the
        // toast appears and the flag stays false.
        assertNull(rate(dialog, dialog.getBinding().btnRate));
        assertEquals(host.getString(R.string.popup_rating_toast_no_rating), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.getBoolean("submitted_rating", false));
        dialog.getBinding().btnClose.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
