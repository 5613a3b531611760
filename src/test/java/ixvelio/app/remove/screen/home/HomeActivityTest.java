/*
 * Drives the home screen under Robolectric and checks what each tap starts, which popups appear
 * and what the screen hides or logs. The launch and click helpers are shared with the other screen
 * tests. launch builds an activity through its full start-up and drains the main looper, and click
 * taps a view, drains the looper again and returns the next intent the activity started. Tests
 * that wait on work finished off the main thread poll in short sleep-and-idle rounds. Any purchase
 * a test adds to the static billing store is removed before that test ends.
 */
package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.popup.ErrorPopupFragment;
import home.HomeViewModel;
import app.popup.PermissionDialogFragment;
import app.popup.RatingDialogFragment;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Public and static so other screen tests can import it. setup runs create, start and resume,
     * and idling afterwards runs whatever those callbacks posted, so assertions see the settled
     * screen.
     */
    public static <T extends Activity> T launch(Class<T> screen) {
        final T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns null when the tap started nothing. Each call takes the intent it returns off
     * Robolectric's queue, so a later call only sees activities started after it.
     */
    public static Intent click(Activity activity, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensLoggedWithItsTutorialOnlyTheFirstTime() {
        final HomeActivity home = launch(HomeActivity.class);
        assertNotNull(home.findViewById(R.id.tvTutorial));
        assertEquals(View.VISIBLE, home.binding.ivProBadge.getVisibility());
        assertEquals(View.VISIBLE, home.binding.nativeAdView.getVisibility());
        assertEquals("Ad", ((android.widget.TextView) home.binding.nativeAdView.findViewById(R.id.tvHeadline)).getText().toString());
        // Analytics events are checked through the log lines written under the FirebaseAnalytics
        // tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event HOMEPAGE_LAUNCH")));
        assertNull(launch(HomeActivity.class).findViewById(R.id.tvTutorial));
    }

    @Test
    public void proBadgeBannerAndMenuOpenTheirScreens() {
        final HomeActivity home = launch(HomeActivity.class);
        Intent next = click(home, home.binding.ivProBadge);
        assertEquals(PremiumPlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home_pro_icon", next.getStringExtra("source"));
        assertEquals("home_banner", click(home, home.binding.ivUnlockProBanner.root).getStringExtra("source"));
        assertEquals(SettingActivity.class.getName(), click(home, home.binding.ibMenu).getComponent().getClassName());
        // The first two taps are not checked; only the third goes through click, and its null
        // result is what the assertion expects.
        home.binding.imgLogo.performClick();
        home.binding.imgLogo.performClick();
        // the developer screen opens on staging builds only
        assertNull(click(home, home.binding.imgLogo));
    }

    @Test
    public void addPhotoOpensThePickerOnceStorageIsGranted() {
        // The permission is granted before launch, so the tap goes straight to the picker, which
        // is started for a result rather than as a plain activity.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final HomeActivity home = launch(HomeActivity.class);
        home.binding.vAddPhoto.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ImagePickerActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void permanentlyDeniedStorageShowsTheDialogThatGoesToTheAppSettings() {
        // Nothing is granted here, so the tap starts the permission request activity. That
        // activity is built from the captured intent and handed a denied result for the storage
        // permission, which is what makes home show its permission dialog.
        final HomeActivity home = launch(HomeActivity.class);
        home.binding.vAddPhoto.performClick();
        ShadowLooper.idleMainLooper();
        final DexterActivity request = Robolectric.buildActivity(DexterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        request.onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        final PermissionDialogFragment dialog = home.permissionDialog;
        // Tapping the settings row must open the system app-details screen for this package and
        // also dismiss the dialog.
        final Intent next = click(home, dialog.requireView().findViewById(R.id.vGoSetting));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:ixvelio.app.remove", next.getDataString());
        assertFalse(dialog.isAdded());
    }

    /**
     * Sends a file URI back as the picker's result and waits for home to react. It returns the
     * intent of the screen home starts next, or null once home shows its error popup, or null
     * after 60 rounds of 50 ms, about three seconds.
     */
    private static Intent pick(HomeActivity home, File photo) throws InterruptedException {
        final Intent picker = new Intent(home, ImagePickerActivity.class);
        home.launcher.launch(picker);
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Clears the picker launch from the started queue so the loop can't mistake it for the
        // screen opened after the result.
        shadowOf(home).clearNextStartedActivities();
        Intent next = null;
        for (int i = 0; i < 60 && next == null && home.progressDialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(home).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aPickedPhotoOpensTheEditorAndAnUnreadableOneTheErrorPopup() throws Exception {
        final HomeActivity home = launch(HomeActivity.class);
        final File photo = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG is written so decoding succeeds. The second pick points at a
            // file that was never created, so home shows the generic error popup instead of
            // starting anything.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(EditPhotoActivity.class.getName(), pick(home, photo).getComponent().getClassName());
        assertNull(pick(home, new File(app.getCacheDir(), "missing.png")));
        final ErrorPopupFragment error = home.progressDialog;
        assertEquals(home.getString(R.string.popup_error_unknown_title), error.getBinding().tvTitle.getText().toString());
        error.getBinding().vGoSetting.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(error.isAdded());
    }

    @Test
    public void aSubscriberSeesNeitherTheProBadgeNorTheBannerNorTheAd() throws Exception {
        // The purchase is added to the static store before launch so that home's first billing
        // query already finds an active subscription. The finally block empties the store again so
        // later tests start as non-subscribers.
        BillingClient.addPurchase(new Purchase("{\"productId\":\"premium_yearly\",\"purchaseToken\":\"token-3\",\"purchaseTime\":" + System.currentTimeMillis() + "}", ""));
        try {
            final HomeActivity home = launch(HomeActivity.class);
            // Waits up to 100 rounds of 50 ms, about five seconds, for the asynchronous
            // subscription check to hide the badge.
            for (int i = 0; i < 100 && home.binding.ivProBadge.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.GONE, home.binding.ivProBadge.getVisibility());
            assertEquals(View.GONE, home.binding.ivUnlockProBanner.root.getVisibility());
            assertEquals(View.GONE, home.binding.nativeAdView.getVisibility());
        } finally {
            BillingClient.reset();
        }
    }

    @Test
    public void comingBackFromTheBackgroundShowsTheAppOpenAd() throws Exception {
        // The startup provider that Android installs before the app runs attaches the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider.class, "ixvelio.app.remove.androidx-startup");
        final ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The process lifecycle reports going to the background only after a short delay. The
        // looper is therefore advanced by a second before checking that the process state dropped
        // to CREATED.
        home.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Clearing the log means only an ad shown on this return to the foreground can satisfy the
        // check below.
        ShadowLog.reset();
        home.start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("app-open ad ixvelio-app_open shown on HomeActivity")));
        home.pause().stop().destroy();
    }

    @Test
    public void leavingHomeReleasesItsSubscriptions() {
        final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        final HomeViewModel viewModel = controller.get().getViewModel();
        assertTrue(viewModel.getHomeState().hasObservers());
        controller.pause().stop().destroy();
        // After destroy, the activity must no longer observe the home state, and the view model's
        // subscriptions must be disposed.
        assertFalse(viewModel.getHomeState().hasObservers());
        assertTrue(viewModel.getDisposables().isDisposed());
    }

    @Test
    public void backAsksForARatingUntilOneWasSubmitted() {
        final HomeActivity home = launch(HomeActivity.class);
        // With no rating submitted, back shows the rating dialog as the first fragment with its
        // exit button visible, and tapping exit closes home.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        final RatingDialogFragment rating = (RatingDialogFragment) home.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, rating.getBinding().btnExit.getVisibility());
        rating.getBinding().btnExit.performClick();
        assertTrue(home.isFinishing());
        // Writing submitted_rating into the snap_edit preferences before the next launch makes
        // back finish home at once, without a dialog.
        app.getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_rating", true).commit();
        final HomeActivity again = launch(HomeActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
