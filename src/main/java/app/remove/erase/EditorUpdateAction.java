/*
 * Zero-argument callback that asks the editor activity to refresh itself through updateEditor and
 * returns Unit, so it fits wherever a Kotlin Function0 is expected.
 */
package app.remove.erase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class EditorUpdateAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public EditorUpdateAction(EditPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.updateEditor();
        return Unit.INSTANCE;
    }
}
