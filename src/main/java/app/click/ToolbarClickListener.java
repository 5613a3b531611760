/*
 * Routes a click by the flag given at construction: flag 0 toggles an edit-tools view in and out
 * of brush mode, flag 1 dismisses a rating dialog, and any other flag logs a restore-purchase
 * event and launches the restore coroutine on the premium view model's scope. Each branch casts
 * the stored target to its own type.
 */
package app.click;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.popup.RatingDialogFragment;

import app.premium.PremiumViewModel;
import app.premium.RestorePurchaseCoroutine;


import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import java.util.Objects;

import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int flag;
    public final Object target;

    public ToolbarClickListener(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0:
                EditToolsView editToolsView = (EditToolsView) this.target;
                Intrinsics.checkNotNullParameter(editToolsView, "this$0");
                EditToolsView.EditToolMode currentMode = editToolsView.mode;
                EditToolsView.EditToolMode brush = EditToolsView.EditToolMode.BRUSH;
                // Toggle: a second click in BRUSH clears to NONE and resets the tools; from any
                // other mode it enters BRUSH with draw mode 1 and shows brush options.
                if (currentMode == brush) {
                    editToolsView.mode = EditToolsView.EditToolMode.NONE;
                    editToolsView.resetTools();
                } else {
                    editToolsView.mode = brush;
                    editToolsView.drawMode = 1;
                    editToolsView.showBrushOptions();
                    editToolsView.updateBrushMode();
                }
                // The mode listener fires after either branch and receives the mode just set, e.g.
                // NONE after leaving brush.
                kotlin.jvm.functions.Function1 function1 = editToolsView.onModeChange;
                if (function1 != null) {
                    function1.invoke(editToolsView.mode);
                }
                return;
            case 1:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                ratingDialogFragment.dismiss();
                return;
            default:
                PremiumPlanActivity premiumPlanActivity = (PremiumPlanActivity) this.target;
                Intrinsics.checkNotNullParameter(premiumPlanActivity, "this$0");
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                analytics.logEvent("PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle);
                PremiumViewModel viewModel = premiumPlanActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                // viewModelScope ties the restore coroutine to the view model, so it is cancelled
                // when the view model is cleared rather than when the activity is recreated.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchaseCoroutine(viewModel, null));
                return;
        }
    }
}
