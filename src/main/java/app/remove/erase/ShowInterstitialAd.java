/*
 * Callback that saves the large version of the image to the gallery at HIGH quality, with false as
 * the second argument. SaveAdFlowAction passes it to the rewarded ad's callback wrapper as the
 * first of its two follow-ups.
 */
package app.remove.erase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import editor.ImageQuality;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class ShowInterstitialAd extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public ShowInterstitialAd(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Default-argument variant; the mask 2 leaves the second argument at its default
        activity.getViewModel().saveLargeImageToGallery(ImageQuality.HIGH, false);
        return Unit.INSTANCE;
    }
}
