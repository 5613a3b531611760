/*
 * Builds and shows a warning toast with the not-watched-ads message and a warning icon. The toast
 * carries analytics events for when it is launched, dismissed automatically, or closed by a tap.
 * SaveAdFlowAction passes this callback into the rewarded ad's callback wrapper alongside the save
 * callback.
 */
package app.remove.erase;

import events.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import popup.ToastPopup;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class WatchAdToastAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public WatchAdToastAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ToastPopup.Builder builder = new ToastPopup.Builder();
        builder.setStyle(2);
        String string = activity.getString(R.string.toast_not_watch_ads);
        // The non-null check makes a null resource string fail here with an exception instead of
        // reaching the builder.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_not_watch_ads)");
        builder.message = string;
        builder.icon = R.drawable.ic_warning;
        // Each of the three events is created with a null second argument and is tied to this
        // toast only through its builder field.
        builder.launchEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH", null);
        builder.autoDismissEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS", null);
        builder.tapCloseEvent = new AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE", null);
        builder.build().show(activity, null);
        return Unit.INSTANCE;
    }
}
