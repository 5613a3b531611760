/*
 * Reacts to the editor's brush-mode toggle, where true selects the eraser and false selects
 * drawing. Each call first logs one analytics event, EDITOR_CLICK_BRUSH_MODE_ERASER or
 * EDITOR_CLICK_BRUSH_MODE_DRAW, with the activity's session id, and then writes the flag straight
 * into the drawing view's eraserMode field.
 */
package app.remove.erase;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import databinding.EditPadBinding;
import databinding.EditPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class BrushModeHandler extends Lambda implements Function1 {
	
	public final EditPhotoActivity activity;
	
	public BrushModeHandler(EditPhotoActivity editPhotoActivity) {
		super(1);
		this.activity = editPhotoActivity;
	}
	
	@Override
	public Object invoke(Object obj) {
		// Unboxing means a null argument throws NullPointerException before any event is logged or
		// the mode changes.
		boolean booleanValue = (Boolean) obj;
		if (booleanValue) {
			String currentSessionId = this.activity.getSessionId();
			Bundle bundle = new Bundle();
			Bundle bundle2 = new Bundle();
			// A missing session id is sent as an empty string, so the session_id key is present in
			// every event.
			bundle2.putString("session_id", currentSessionId != null ? currentSessionId : "");
			AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_BRUSH_MODE_ERASER", bundle2);
		} else {
			String currentSessionId2 = this.activity.getSessionId();
			Bundle bundle3 = new Bundle();
			Bundle bundle4 = new Bundle();
			bundle4.putString("session_id", currentSessionId2 != null ? currentSessionId2 : "");
			AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_BRUSH_MODE_DRAW", bundle4);
		}
		EditPhotoBinding binding = this.activity.binding;
		EditPadBinding editPadBinding = binding.editPadView.binding;
		editPadBinding.drawingView.eraserMode = booleanValue;
		return Unit.INSTANCE;
	}
}
