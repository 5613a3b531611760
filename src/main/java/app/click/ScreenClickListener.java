/*
 * Routes a click by the flag given at construction to one of four targets. Flag 0 switches a
 * detected-objects view to the other type, flag 1 dismisses an error popup, flag 2 starts object
 * removal in the photo editor, and any other flag opens the terms-and-policy page from the premium
 * plan screen. Removal shows a loading message, then either runs the removal action with null at
 * once when nothing has been drawn, or launches BrushBitmapCoroutine with the drawing view and the
 * action. Its coroutine scope is cached on the drawing view under a tag so later clicks reuse it.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPadBinding;
import databinding.EditPhotoBinding;

import app.popup.ErrorPopupFragment;

import app.remove.erase.RemoveObjectsAction;

import app.viewscope.ScopeCancelListener;
import app.viewscope.ViewScope;


import java.util.Objects;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.network.model.ObjectType;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;
import timber.log.Timber;

public final class ScreenClickListener implements View.OnClickListener {
    public final int flag;
    public final Object target;

    public ScreenClickListener(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0:
                DetectedObjectsView detectedObjectsView = (DetectedObjectsView) this.target;
                Intrinsics.checkNotNullParameter(detectedObjectsView, "this$0");
                ObjectType type = detectedObjectsView.selectedType;
                ObjectType other = ObjectType.other;
                // Re-selecting other while it is already selected is a no-op, so the listener
                // fires only on an actual change, and before selectType runs.
                if (type != other) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> function0 = detectedObjectsView.onOtherSelectListener;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    detectedObjectsView.selectType(other);
                }
                return;
            case 1:
                ErrorPopupFragment errorPopupFragment = (ErrorPopupFragment) this.target;
                Intrinsics.checkNotNullParameter(errorPopupFragment, "this$0");
                errorPopupFragment.dismiss();
                return;
            case 2:
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
                // The tag is set just before d() so the log line carries the activity's TAG.
                String tag = editPhotoActivity.TAG;
                Intrinsics.checkNotNullParameter(tag, "tag");
                Timber.tag(tag);
                Timber.d("vRemove click");
                String string = editPhotoActivity.getString(R.string.popup_loading_remove_objects);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_loading_remove_objects)");
                editPhotoActivity.showLoading(string);
                EditPhotoBinding editPhotoBinding = editPhotoActivity.binding;
                // binding is late-set; null here means onClick ran before the activity set it up,
                // and that throws instead of continuing.
                if (editPhotoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                IxveLioPadView ixveLioPadView = editPhotoBinding.editPadView;
                RemoveObjectsAction removeObjectsAction = new RemoveObjectsAction(editPhotoActivity);
                // requireNonNull only guards against a null pad view; the pad's own binding is
                // checked separately below.
                Objects.requireNonNull(ixveLioPadView);
                EditPadBinding editPadBinding = ixveLioPadView.binding;
                if (editPadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SnapDrawingView snapDrawingView = editPadBinding.drawingView;
                Objects.requireNonNull(snapDrawingView);
                // With no drawn paths, the action is invoked at once with null and no coroutine is
                // started.
                if (snapDrawingView.paths.isEmpty()) {
                    removeObjectsAction.invoke(null);
                } else {
                    // The view's tag under R.id.view_scope holds a cached CoroutineScope; a value
                    // of any other type is logged as an error and replaced below.
                    Object tag2 = snapDrawingView.getTag(R.id.view_scope);
                    CoroutineScope coroutineScope;
                    resolveScope: {
                        if (tag2 != null) {
                            if (tag2 instanceof CoroutineScope) {
                                coroutineScope = (CoroutineScope) tag2;
                                break resolveScope;
                            }
                            String message = Intrinsics.stringPlus("check why the value of KEY_VIEW_SCOPE is ", tag2.getClass().getName());
                            Intrinsics.checkNotNullParameter(message, "message");
                            Timber.tag("ViewScope");
                            Timber.e(message);
                        }
                        // No scope stored on the view yet: create one that is cancelled when the view detaches
                        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                        // SupervisorJob keeps one failed child from cancelling the others, and
                        // Main.immediate runs work at once when already on the main thread.
                        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
                        kotlin.coroutines.CoroutineContext scopeContext = job.plus(mainDispatcher);
                        ViewScope viewScope = new ViewScope(scopeContext);
                        coroutineScope = viewScope;
                        // Storing the scope before adding the listener means the next click finds
                        // it in the tag instead of creating another.
                        snapDrawingView.setTag(R.id.view_scope, coroutineScope);
                        if (!ViewCompat.isAttachedToWindow(snapDrawingView)) {
                            String message2 = "Creating a CoroutineScope before " + SnapDrawingView.class.getName()
                                    + " attaches to a window. Coroutine jobs won't be canceled if the view has never been attached to a window.";
                            Intrinsics.checkNotNullParameter(message2, "message");
                            Timber.tag("ViewScope");
                            Timber.d(message2);
                        }
                        // ScopeCancelListener gets both the view and the scope so it can react to
                        // attach-state changes of this view.
                        snapDrawingView.addOnAttachStateChangeListener(new ScopeCancelListener(snapDrawingView, viewScope));
                    }
                    // Runs BrushBitmapCoroutine on the resolved scope, cached or new, so it is
                    // cancelled together with that scope.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrushBitmapCoroutine(snapDrawingView, removeObjectsAction, null));
                }
                return;
            default:
                Activity premiumPlanActivity = (PremiumPlanActivity) this.target;
                Intrinsics.checkNotNullParameter(premiumPlanActivity, "this$0");
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                analytics.logEvent("PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", bundle);
                Uri uri = Uri.parse(premiumPlanActivity.getString(R.string.terms_and_policy_url));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Any exception from startActivity is caught, so a missing handler leaves the
                // screen unchanged; the analytics event is logged first either way.
                try {
                    premiumPlanActivity.startActivity(intent);
                } catch (Exception e) {
                    // no app available to open the link
                }
                return;
        }
    }
}
