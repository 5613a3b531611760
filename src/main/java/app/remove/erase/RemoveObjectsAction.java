package app.remove.erase;

import analytics.AnalyticsHolder;

import android.os.Bundle;

import collections.CollectionUtils;

import coroutines.BlockingUtils;

import databinding.EditPhotoBinding;

import dispatchers.AppDispatchers;

import firebase.FirebaseEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lifecycle.ViewModelScopes;

import logging.Logger;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import text.StringUtils;

/**
 * Starts an erase from a brush mask bitmap, or from the selected objects when the bitmap is null.
 */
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
        // Ids and types are read now, before the coroutine starts, so later selection changes do
        // not alter this erase.
        List<String> selectedIds = binding.editPad.getSelectedIds();

        EditPhotoBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List<String> selectedObjects = binding2.editPad.getSelectedObjectTypes();

        String tag = viewModel.tag;
        String message = "erase " + selectedIds + " " + selectedObjects + " " + maskBitmap;
        Logger.Delegate logger = Logger.delegate;
        logger.tag(tag);
        logger.log(message);

        String sessionId = viewModel.sessionId;
        String imageId = viewModel.imageId;
        // A mask bitmap is only passed when the user painted with the brush
        String mode = maskBitmap != null ? "Brush" : "AutoAI";
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        bundle.putString("image_id", imageId == null ? "" : imageId);
        bundle.putString("mode", mode);
        // Types are comma joined and cut to 100 characters, so a long list is truncated in the
        // event.
        bundle.putString("removed_object_types",
                StringUtils.take(CollectionUtils.joinToString(selectedObjects, ",", null, null, 0, null, null, 62), 100));
        AnalyticsHolder.getAnalytics(FirebaseEntry.INSTANCE).logEvent("EDITOR_CLICK_REMOVE", bundle);

        // The erase runs on the default dispatcher in the view model scope.
        BlockingUtils.launch$default(
                ViewModelScopes.getViewModelScope(viewModel),
                AppDispatchers.Default,
                0,
                new EraseCoroutine(viewModel, maskBitmap, selectedIds, null),
                2,
                null
        );
        return Unit.INSTANCE;
    }
}
