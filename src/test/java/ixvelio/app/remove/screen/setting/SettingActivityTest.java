/*
 * Checks the settings screen with the home test's launch and click helpers. Each row must start
 * the screen or intent it names, and the premium entries must tag their source. The rate row, the
 * switch row and back must act within the screen.
 */
package ixvelio.app.remove.screen.setting;

import static ixvelio.app.remove.screen.home.HomeActivityTest.click;
import static ixvelio.app.remove.screen.home.HomeActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.popup.RatingDialogFragment;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void eachRowOpensWhatItNames() {
        final SettingActivity setting = launch(SettingActivity.class);
        Intent next = click(setting, setting.binding.rowPremiumPlan);
        assertEquals(PremiumPlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("setting_premium_plan", next.getStringExtra("source"));
        assertEquals("setting_premium_banner", click(setting, setting.binding.layoutPremiumBanner.root).getStringExtra("source"));
        // The FAQ and terms rows open the URLs held in string resources. Feedback composes a
        // message whose subject is formatted with the version string.
        assertEquals(setting.getString(R.string.faq_url), click(setting, setting.binding.rowFaq).getDataString());
        assertEquals(setting.getString(R.string.terms_of_service_url), click(setting, setting.binding.rowTerms).getDataString());
        next = click(setting, setting.binding.rowFeedback);
        assertEquals(Intent.ACTION_SENDTO, next.getAction());
        assertEquals(setting.getString(R.string.rating_email_subject, "1.8.1"), next.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateSwitchAndBack() {
        final SettingActivity setting = launch(SettingActivity.class);
        setting.binding.rowRate.performClick();
        ShadowLooper.idleMainLooper();
        final RatingDialogFragment rating = (RatingDialogFragment) setting.getSupportFragmentManager().findFragmentByTag("RatingDialogFragment");
        // Opened from settings, the rating dialog keeps its exit button hidden, unlike the one
        // home shows on back.
        assertFalse(rating.getBinding().btnExit.getVisibility() == android.view.View.VISIBLE);
        final boolean checked = setting.binding.settingSwitch.isChecked();
        // Tapping anywhere on the row flips the switch, whatever state it started in.
        setting.binding.rowSwitch.performClick();
        assertEquals(!checked, setting.binding.settingSwitch.isChecked());
        setting.binding.ibBack.performClick();
        assertTrue(setting.isFinishing());
    }
}
