/*
 * Shows the save-image loading popup and then starts saving the image to the gallery through the
 * view model. The popup is shown first, so it is on screen before the save begins; nothing here
 * hides it again.
 */
package app.remove.erase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class SaveImagePopupAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public SaveImagePopupAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String string = activity.getString(R.string.popup_loading_save_image);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_loading_save_image)");
        activity.showLoading(string);

        activity.getViewModel().saveImageToGallery();
        return Unit.INSTANCE;
    }
}
