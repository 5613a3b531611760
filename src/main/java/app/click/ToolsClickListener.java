/*
 * Routes a click by the flag given at construction: flag 0 runs an edit-tools view's close
 * callback, flag 1 runs a rating dialog's close callback, and any other flag opens the
 * subscription management URL stored in the app's private preferences. Each branch casts the
 * stored target to the type its flag selects.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.popup.RatingDialogFragment;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsClickListener implements View.OnClickListener {
    public final int flag;
    public final Object target;

    public ToolsClickListener(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0:
                EditToolsView editToolsView = (EditToolsView) this.target;
                Intrinsics.checkNotNullParameter(editToolsView, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = editToolsView.onCloseListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 1:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                // This branch does not dismiss the dialog itself; it only invokes the close
                // callback when one is set.
                kotlin.jvm.functions.Function0<kotlin.Unit> function02 = ratingDialogFragment.onCloseListener;
                if (function02 != null) {
                    function02.invoke();
                }
                return;
            default:
                Activity premiumPlanActivity = (PremiumPlanActivity) this.target;
                Intrinsics.checkNotNullParameter(premiumPlanActivity, "this$0");
                // Reading the application instance before it is set throws instead of returning
                // null.
                Context context = IxveLioApplication.instance;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                // A missing key gives null, which is mapped to an empty string so Uri.parse gets a
                // non-null value; the VIEW intent is then started with that URI.
                String string = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                        .getString("SUBSCRIPTION_MANAGEMENT_URL", null);
                Uri uri = Uri.parse(string == null ? "" : string);
                premiumPlanActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
        }
    }
}
