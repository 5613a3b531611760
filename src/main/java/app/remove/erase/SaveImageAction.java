/*
 * Zero-argument callback that saves the current image to the gallery through the editor's view
 * model. CheckSaveImagePopupAction hands it to AdsService as the follow-up for the ON_SAVE ad.
 */
package app.remove.erase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class SaveImageAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public SaveImageAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getViewModel().saveImageToGallery();
        return Unit.INSTANCE;
    }
}
