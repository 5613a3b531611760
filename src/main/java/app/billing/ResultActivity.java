/*
 * Base activity for screens that show a saved image. It resolves BaseViewModel lazily and
 * registers the picker launcher during construction. Every dialog it opens goes into one list, and
 * the loading and progress dialogs first close the ones already in that list. onCreate starts a
 * collector in the lifecycle scope, and several hooks are left empty for screens to override.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.popup.ConfirmDialog;
import app.popup.ErrorPopupFragment;
import app.popup.LoadingDialogFragment;
import app.popup.SaveFinishDialog;

import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ResultActivity extends AppCompatActivity {
    /**
     * The view model is resolved on the first getViewModel call and reused after that.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new BaseViewModelLazy(this, null, null));
    /**
     * Each dialog shown here is added to this list; dismissDialogs closes them all and empties it.
     */
    public final List<DialogFragment> dialogs = new ArrayList<>();
    public DialogFragment loadingDialog;
    public ErrorPopupFragment progressDialog;
    public ConfirmDialog confirmDialog;
    public SaveFinishDialog optionsDialog;
    public final ActivityResultLauncher<Intent> launcher;

    public ResultActivity() {
        // registerForActivityResult must run before the activity is started, which is why it is
        // called in the constructor.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickerResultHandler(this));
        this.launcher = registerForActivityResult;
    }

    public BaseViewModel getViewModel() {
        return (BaseViewModel) this.viewModel$delegate.getValue();
    }

    public static void showLoadingDialog$default(ResultActivity resultActivity, String str, int i, Object obj) {
        // Bit 0 of i means no title was passed, so the save-image loading text is used instead.
        if ((i & 1) != 0) {
            str = resultActivity.getString(R.string.popup_loading_save_image);
            Intrinsics.checkNotNullExpressionValue(str, "fun showLoadingDialog(wi….add(loadingDialog)\n    }");
        }
        resultActivity.showLoadingDialogTitled(str);
    }

    public void onDialogShown() {
    }

    public void onDialogHidden() {
    }

    public final void showProgressDialog() {
        // Skipped below STARTED, where committing a dialog fragment after state is saved can
        // throw.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            dismissDialogs();
            ErrorPopupFragment errorPopupFragment = new ErrorPopupFragment();
            errorPopupFragment.errorType = 2;
            this.progressDialog = errorPopupFragment;
            errorPopupFragment.show(getSupportFragmentManager(), "");
            this.dialogs.add(this.progressDialog);
        }
    }

    // Bits of i select the default for the argument at that position
    public static void showConfirmDialog$default(ResultActivity resultActivity, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, int i, Object obj) {
        // Bit 0 gives an empty title, bit 2 the localized cancel text, bit 3 "OK", and bit 5 no
        // cancel callback. The message and onOk are always taken as passed. For example, i = 36
        // keeps the title and okText, uses the cancel string and drops function02.
        if ((i & 1) != 0) {
            str = "";
        }
        String str5;
        if ((i & 4) != 0) {
            str5 = resultActivity.getString(R.string.common_cancel);
            Intrinsics.checkNotNullExpressionValue(str5, "fun showConfirmDialog(\n ….add(confirmDialog)\n    }");
        } else {
            str5 = str3;
        }
        if ((i & 8) != 0) {
            str4 = "OK";
        }
        Function0 onCancel = (i & 32) != 0 ? null : function02;
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str5, "cancelText");
        Intrinsics.checkNotNullParameter(str4, "okText");
        // No lifecycle check or dismissal comes before this dialog, so earlier dialogs stay open
        // next to it.
        ConfirmDialog confirmDialog2 = new ConfirmDialog();
        confirmDialog2.title = str;
        confirmDialog2.message = str2;
        confirmDialog2.cancelText = str5;
        confirmDialog2.okText = str4;
        confirmDialog2.onOk = function0;
        confirmDialog2.onCancel = onCancel;
        resultActivity.confirmDialog = confirmDialog2;
        confirmDialog2.show(resultActivity.getSupportFragmentManager(), "");
        resultActivity.dialogs.add(resultActivity.confirmDialog);
    }

    public final void showLoadingDialogTitled(String str) {
        Intrinsics.checkNotNullParameter(str, "withTitle");
        // Uses the same STARTED guard and the same closing of earlier dialogs as
        // showProgressDialog.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            dismissDialogs();
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            Bundle bundle = new Bundle();
            // The title reaches the fragment through its arguments, under dialog_title.
            bundle.putString("dialog_title", str);
            loadingDialogFragment.setArguments(bundle);
            this.loadingDialog = loadingDialogFragment;
            loadingDialogFragment.show(getSupportFragmentManager(), "");
            this.dialogs.add(this.loadingDialog);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Runs on the main dispatcher and is cancelled when the lifecycle scope ends at
        // destruction.
        BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new PickEventsCollector(this, null));
    }

    /** Called after a picked photo is ready; a screen that opens the editor overrides it. */
    public void openEditor() {
    }

    /** Loads this screen's ads again; a screen that shows ads overrides it. */
    public void reloadAds() {
    }

    /** Loads a native ad for the given place, home when left to its default. */
    public void loadAds(AdsService.AdsPosition position) {
        AdsService.INSTANCE.loadNativeAd(position, null);
    }

    public static void loadAds$default(ResultActivity activity, AdsService.AdsPosition position, int mask, Object unused) {
        // Bit 0 of mask replaces position with HOME.
        activity.loadAds((mask & 1) != 0 ? AdsService.AdsPosition.HOME : position);
    }

    /** Opens the image picker; its result comes back through the launcher. */
    public void pickPhoto() {
        this.launcher.launch(new Intent(this, ImagePickerActivity.class), null);
    }

    /** Closes this screen's dialogs before it hands over to another screen or dialog. */
    public void prepareForNavigation() {
        dismissDialogs();
    }

    public final void dismissDialogs() {
        // Null entries are skipped. Clearing the list afterwards means this method dismisses each
        // dialog at most once.
        for (DialogFragment dismiss : this.dialogs) {
            if (dismiss != null) {
                dismiss.dismiss();
            }
        }
        this.dialogs.clear();
    }
}
