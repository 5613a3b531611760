/*
 * Implements press-and-hold comparison on the compare button. A finger going down logs
 * EDITOR_CLICK_COMPARE with the session and image ids, switches the edit pad into compare mode and
 * shows the button as pressed; lifting the finger or a cancelled gesture turns both back off.
 * Every other action, such as a move, is consumed without change, so compare mode lasts as long as
 * the touch is held.
 */
package app.remove.erase;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import databinding.EditPhotoBinding;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class CompareTouchListener implements View.OnTouchListener {
	
	public final EditPhotoActivity activity;
	
	public CompareTouchListener(EditPhotoActivity editPhotoActivity) {
		this.activity = editPhotoActivity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		// Masking strips the pointer index so multi-touch events still match the plain
		// action codes.
		if (action != MotionEvent.ACTION_DOWN) {
			// CANCEL is handled like UP so compare mode is not left on when a parent takes the
			// gesture away.
			if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
				return true;
			}
			EditPhotoBinding editPhotoBinding = activity.binding;
			editPhotoBinding.editPadView.setCompareMode(false);
			EditPhotoBinding editPhotoBinding2 = activity.binding;
			editPhotoBinding2.compareButton.setPressed(false);
		} else {
			String currentSessionId = activity.getSessionId();
			String currentImageId = activity.getImageId();
			Bundle bundle = new Bundle();
			Bundle bundle2 = new Bundle();
			bundle2.putString("session_id", currentSessionId != null ? currentSessionId : "");
			bundle2.putString("image_id", currentImageId != null ? currentImageId : "");
			AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_COMPARE", bundle2);
			EditPhotoBinding editPhotoBinding3 = activity.binding;
			editPhotoBinding3.editPadView.setCompareMode(true);
			EditPhotoBinding editPhotoBinding4 = activity.binding;
			editPhotoBinding4.compareButton.setPressed(true);
		}
		return true;
	}
}
