/*
 * Routes a click to one of three actions chosen by caseId. Case 0 sets a rating of 5 on a
 * RatingDialogFragment. Case 1 starts photo picking in HomeActivity and logs a home-page add-photo
 * analytics event. Any other value flips the settings switch of a SettingActivity. The target is
 * cast anew on each click, so it must have the type that its caseId expects.
 */
package app.popup;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import databinding.SettingBinding;
import firebase.FirebaseAppInstance;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

// Shared click listener; caseId selects the target type and the action run on click.
public final class HomeClickHandler implements View.OnClickListener {
   public final int caseId;
   public final Object target;

   public HomeClickHandler(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseId) {
      case 0: {
         RatingDialogFragment fragment = (RatingDialogFragment) this.target;
         fragment.setRating(5);
         return;
      }
      case 1: {
         HomeActivity activity = (HomeActivity) this.target;
         activity.pickPhoto();
         Bundle bundle = new Bundle();
         // Creates the shared FirebaseAnalytics instance on first use with double-checked locking.
         // Once the instance is set, every later click skips the lock.
         if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
               if (AnalyticsHolder.instance == null) {
                  FirebaseAppInstance app = FirebaseAppInstance.getInstance();
                  app.ensureValid();
                  AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context);
               }
            }
         }
         FirebaseAnalytics analytics = AnalyticsHolder.instance;
         // The event is logged after pickPhoto returns, with an empty bundle.
         analytics.logEvent("HOMEPAGE_CLICK_ADD_PHOTO", bundle);
         return;
      }
      default: {
         // Reached for every caseId other than 0 and 1.
         SettingActivity activity = (SettingActivity) this.target;
         SettingBinding binding = activity.binding;
         SwitchMaterial settingSwitch = binding.settingSwitch;
         // Inverts the current state, so a checked switch becomes unchecked and the reverse.
         // Because it goes through setChecked, any change listener on the switch is notified as it
         // would be for a tap.
         settingSwitch.setChecked(!settingSwitch.isChecked());
         return;
      }
      }
   }
}
