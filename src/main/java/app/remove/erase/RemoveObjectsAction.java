/*
 * Starts erasing the chosen content from the photo. It collects the selected mask ids and object
 * types from the edit pad, writes a debug log line, and logs EDITOR_CLICK_REMOVE with session,
 * image, mode and object types. It then launches EraseCoroutine in the view model scope on the
 * default dispatcher, passing the mask bitmap and ids. The bitmap may be null; here it only
 * decides the reported mode and is passed on unchanged.
 */
package app.remove.erase;


import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.text.StringsKt;


import databinding.EditPhotoBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import timber.log.Timber;

import editor.EditPhotoViewModel;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;


public final class RemoveObjectsAction extends Lambda implements Function1 {
    public final EditPhotoActivity activity;

    public RemoveObjectsAction(EditPhotoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        android.graphics.Bitmap maskBitmap = (android.graphics.Bitmap) p1;

        EditPhotoViewModel viewModel = activity.getViewModel();
        EditPhotoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding is checked again before each read. A missing binding throws before anything
        // is logged or launched.
        List<String> selectedIds = binding.editPadView.getSelectedIds();

        EditPhotoBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List<String> selectedObjects = binding2.editPadView.getSelectedObjectTypes();

        String tag = viewModel.getTag();
        // Lists and bitmap use their toString. For example, ids [1, 4] and types [person, dog]
        // give "erase [1, 4] [person, dog] " followed by the bitmap's description, or "null" when
        // no bitmap was passed.
        String message = "erase " + selectedIds + " " + selectedObjects + " " + maskBitmap;
        Timber.Forest logger = Timber.Forest;
        // Timber's tag applies only to the next log call, so it is set just before d.
        logger.tag(tag);
        logger.d(message);

        String sessionId = viewModel.getSessionId();
        String imageId = viewModel.getImageId();
        // A mask bitmap is only passed when the user painted with the brush
        String mode = maskBitmap != null ? "Brush" : "AutoAI";
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        bundle.putString("image_id", imageId == null ? "" : imageId);
        bundle.putString("mode", mode);
        bundle.putString("removed_object_types",
                StringsKt.take(String.join(",", selectedObjects), 100));
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_REMOVE", bundle);

        // The erase runs asynchronously; this method returns without waiting for it.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                new EraseCoroutine(viewModel, maskBitmap, selectedIds, null)
        );
        return Unit.INSTANCE;
    }
}
