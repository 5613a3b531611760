package app.click;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.popup.RatingDialogFragment;

import app.premium.PremiumViewModel;
import app.premium.RestorePurchaseCoroutine;


import java.util.Objects;

import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The flag picks the action: 0 toggles the brush in EditToolsView, 1 dismisses
 * RatingDialogFragment, any other value restores purchases in PremiumPlanActivity.
 */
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
                EditToolsView this$0 = (EditToolsView) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EditToolsView.EditToolMode currentMode = this$0.mode;
                EditToolsView.EditToolMode brush = EditToolsView.EditToolMode.BRUSH;
                // A second brush click turns tools off and resets them; otherwise the brush mode
                // and its options turn on.
                if (currentMode == brush) {
                    this$0.mode = EditToolsView.EditToolMode.NONE;
                    this$0.resetTools();
                } else {
                    this$0.mode = brush;
                    // Draw mode 1 is set before the brush mode is refreshed.
                    this$0.drawMode = 1;
                    this$0.showBrushOptions();
                    this$0.updateBrushMode();
                }
                // Called on both branches with the resulting mode, NONE or BRUSH.
                kotlin.jvm.functions.Function1 function1 = this$0.onModeChange;
                if (function1 != null) {
                    function1.invoke(this$0.mode);
                }
                return;
            case 1:
                RatingDialogFragment this$02 = (RatingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
            default:
                PremiumPlanActivity this$03 = (PremiumPlanActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Bundle bundle = new Bundle();
                // Lazily create the shared analytics instance
                if (w9.a_2.a == null) {
                    synchronized (w9.a_2.b) {
                        if (w9.a_2.a == null) {
                            q9.d_2 firebaseApp = q9.d_2.b();
                            firebaseApp.a();
                            w9.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = w9.a_2.a;
                Intrinsics.checkNotNull(analytics);
                analytics.a.c(null, "PREMIUM_PLAN_CLICK_RESTORE_PURCHASE", bundle, false, true, null);
                PremiumViewModel viewModel = this$03.getViewModel();
                Objects.requireNonNull(viewModel);
                // The restore runs in the view model's scope, so it can outlive this click and the
                // activity view.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchaseCoroutine(viewModel, null));
                return;
        }
    }
}
