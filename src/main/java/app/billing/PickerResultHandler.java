/*
 * Receives the image picker's result for ResultActivity and hands it to the view model. The work
 * runs on the IO dispatcher in the view model's scope, so it is cancelled when the view model is
 * cleared. Result code -1 with a data Uri starts gallery-image handling. Result code -1 without
 * one does nothing, and any other code is reported as a cancelled pick.
 */
package app.billing;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PickerResultHandler implements ActivityResultCallback {
    public final ResultActivity host;

    public PickerResultHandler(ResultActivity resultActivity) {
        this.host = resultActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ResultActivity host = this.host;
        ActivityResult it = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(it, "result");
        // Only this code leads to image handling; every other code falls through to the cancel
        // path below.
        if (it.getResultCode() == -1) {
            Intent data = it.getData();
            if (data != null) {
                Uri data2 = data.getData();
                if (data2 != null) {
                    BaseViewModel viewModel = host.getViewModel();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new HandleGalleryImageCoroutine(viewModel, data2, null));
                    return;
                }
                return;
            }
            return;
        }
        // Reached only for result codes other than -1.
        BaseViewModel viewModel = host.getViewModel();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new PickImageCancelledCoroutine(viewModel, null));
    }
}
