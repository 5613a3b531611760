/*
 * Keeps the brush cursor in step with a (visible, size) pair. When visible, the cursor view is
 * shown, sized to a size-by-size square and redrawn, and the drawing view's brush radius becomes
 * half the size; when hidden, the cursor is set GONE and the radius keeps its last value.
 */
package app.remove.erase;

import android.view.View;
import android.view.ViewGroup;

import databinding.EditPadBinding;
import databinding.EditPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class BrushSizeHandler extends Lambda implements Function2 {
	
	public final EditPhotoActivity activity;
	
	public BrushSizeHandler(EditPhotoActivity editPhotoActivity) {
		super(2);
		this.activity = editPhotoActivity;
	}
	
	@Override
	public Object invoke(Object obj, Object obj2) {
		boolean booleanValue = (Boolean) obj;
		// The size may arrive as any Number and is truncated to int, e.g. 41.7 becomes 41, giving
		// a 41 by 41 cursor and a radius of 20.5.
		int intValue = ((Number) obj2).intValue();
		if (booleanValue) {
			EditPhotoBinding binding = this.activity.binding;
			binding.brushCursor.setVisibility(View.VISIBLE);
			EditPhotoBinding binding2 = activity.binding;
			ViewGroup.LayoutParams layoutParams = binding2.brushCursor.getLayoutParams();
			layoutParams.width = intValue;
			layoutParams.height = intValue;
			EditPhotoBinding binding3 = activity.binding;
			binding3.brushCursor.setLayoutParams(layoutParams);
			EditPhotoBinding binding4 = activity.binding;
			binding4.brushCursor.invalidate();
			EditPhotoBinding binding5 = activity.binding;
			IxveLioPadView ixveLioPadView = binding5.editPadView;
			float f = (float) intValue;
			EditPadBinding editPadBinding = ixveLioPadView.binding;
			// the cursor size is a diameter
			editPadBinding.drawingView.radius = f / ((float) 2);
		} else {
			EditPhotoBinding binding6 = this.activity.binding;
			binding6.brushCursor.setVisibility(View.GONE);
		}
		return Unit.INSTANCE;
	}
}
