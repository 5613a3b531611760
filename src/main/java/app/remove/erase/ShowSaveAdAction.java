/*
 * Asks AdsService to show the ON_SAVE ad for the editor and hands over ShowInterstitialAfterSave,
 * which saves the large image at HIGH quality. SaveAdFlowAction calls this when no rewarded ad is
 * loaded.
 */
package app.remove.erase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class ShowSaveAdAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public ShowSaveAdAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AdsService.INSTANCE.showAd(activity, AdsService.AdsPosition.ON_SAVE, new ShowInterstitialAfterSave(activity));
        return Unit.INSTANCE;
    }
}
