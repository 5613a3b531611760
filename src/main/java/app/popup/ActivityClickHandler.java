/*
 * Routes a click to one of three actions chosen by caseId. Case 0 sets a rating of 2 on a
 * RatingDialogFragment. Case 1 runs auto-AI selection in EditPhotoActivity, dismisses its
 * spotlight and logs a tutorial analytics event. Any other value finishes a SettingActivity. The
 * target is stored as a plain Object and cast on each click, so every caseId must be paired with
 * an object of the type its case expects, or the click throws ClassCastException.
 */
package app.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import databinding.EditPhotoBinding;
import firebase.FirebaseAppInstance;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

// Shared click listener; caseId selects the target type and the action run on click.
public final class ActivityClickHandler implements View.OnClickListener {
   public final int caseId;
   public final Object target;

   public ActivityClickHandler(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseId) {
      case 0: {
         RatingDialogFragment fragment = (RatingDialogFragment) this.target;
         fragment.setRating(2);
         return;
      }
      case 1: {
         // The spotlight is dismissed only after onAutoAiSelected returns, through the same
         // activity's binding.
         EditPhotoActivity activity = (EditPhotoActivity) this.target;
         activity.onAutoAiSelected();
         EditPhotoBinding binding = activity.binding;
         binding.spotlightView.dismiss();
         Bundle bundle = new Bundle();
         // Creates the shared FirebaseAnalytics instance on first use with double-checked locking.
         // The outer check skips the lock once the instance is set. The inner check stops two
         // threads that both passed the outer check from each creating one.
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
         analytics.logEvent("TUTORIAL_VIEW_AUTO_AI_CLICK_SPOTLIGHT", bundle);
         return;
      }
      default: {
         // Reached for every caseId other than 0 and 1, for example 2 or -1.
         Activity activity = (SettingActivity) this.target;
         activity.finish();
         return;
      }
      }
   }
}
