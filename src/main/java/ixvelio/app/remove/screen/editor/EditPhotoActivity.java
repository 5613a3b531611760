/*
 * Runs the photo editor screen by wiring its views to handler objects and to EditPhotoViewModel.
 * onCreate gives each tool, the object list, the drawing view and each button its callback. It
 * then inflates the tutorial, starts loading the photo and the removal interstitial, and collects
 * the view model's data in the lifecycle scope. Handlers call back into the public methods here.
 * configLayout and updateUi set what the buttons allow from undo history, detections and the
 * current selection or strokes, and the tutorial methods close the tutorial and can start auto-AI.
 */
package ixvelio.app.remove.screen.editor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.billing.ResultActivity;
import app.click.ClickHandler;
import app.click.ScreenClickListener;
import app.popup.ErrorPopupFragment;
import app.popup.SaveFinishDialog;
import app.remove.erase.BrushModeHandler;
import app.remove.erase.BrushSizeHandler;
import app.remove.erase.CloseObjectListAction;
import app.remove.erase.CompareTouchListener;
import app.remove.erase.EditToolModeChange;
import app.remove.erase.EditorUpdateAction;
import app.remove.erase.MaskCheckboxToggle;
import app.remove.erase.MaskSelectToggle;
import app.remove.erase.ObserveDataLambda;
import app.remove.erase.OpenObjectListAction;
import app.remove.erase.OtherTabClick;
import app.remove.erase.PeopleTabClick;
import app.remove.erase.ToolbarActionListener;
import app.remove.erase.TutorialInflateListener;
import app.remove.erase.UndoChangeContinuationKt;
import databinding.EditPhotoBinding;
import databinding.EditTutorialBinding;
import editor.EditPhotoViewModel;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.repository.AdsService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The editor: the photo on its pad, auto-AI and the brush, the detected objects, remove, undo,
 * revert, compare and save. The callbacks in app.remove.erase and app.click do the work.
 */
public final class EditPhotoActivity extends ResultActivity {
    public final String TAG = "EditPhotoActivity";
    /**
     * Resolved on first use from Koin's root scope and stored in this activity's ViewModelStore,
     * so the same view model survives a configuration change.
     */
    public final Lazy editPhotoViewModel$delegate = LazyKt.lazy(() -> org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditPhotoViewModel.class), getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null));
    public EditPhotoBinding binding;
    public EditTutorialBinding tutorialBinding;
    public SaveFinishDialog saveFinishDialog;
    public ErrorPopupFragment errorDialog;
    /**
     * Set by showLoading to the base class's loading dialog.
     */
    public DialogFragment removingDialog;

    @Override
    public EditPhotoViewModel getViewModel() {
        return (EditPhotoViewModel) this.editPhotoViewModel$delegate.getValue();
    }

    public String getSessionId() {
        return getViewModel().getSessionId();
    }

    public String getImageId() {
        return getViewModel().getImageId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        final EditToolsView tools = binding.editToolsView;
        // Callbacks are assigned first, so they are in place before the tutorial inflates and the
        // photo starts loading.
        tools.onModeChange = new EditToolModeChange(this);
        tools.onEraseModeChange = new BrushModeHandler(this);
        tools.onBrushSizeChange = new BrushSizeHandler(this);
        tools.onCloseListener = new OpenObjectListAction(this);
        final DetectedObjectsView objects = binding.detectedObjectsView;
        objects.setOnObjectSelect(new MaskCheckboxToggle(this));
        objects.onPersonClick = new PeopleTabClick(this);
        objects.onOtherSelectListener = new OtherTabClick(this);
        objects.onCloseListener = new CloseObjectListAction(this);
        // Mask taps and finished brush strokes on the drawing view come back here through these
        // two handlers.
        binding.editPadView.binding.drawingView.setOnMaskSelect(new MaskSelectToggle(this));
        binding.editPadView.binding.drawingView.onStrokeEnd = new EditorUpdateAction(this);
        binding.removeButton.setOnClickListener(new ScreenClickListener(this, 2));
        binding.actionButton.setOnClickListener(new ClickHandler(this, 1));
        binding.revertButton.setOnClickListener(new ToolbarActionListener(this, 0));
        binding.compareButton.setOnTouchListener(new CompareTouchListener(this));
        // Undo runs undoChange in the view model's scope, so it keeps running across a
        // configuration change.
        binding.undoButton.setOnClickListener(view -> BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UndoChangeContinuationKt.undoChange(getViewModel(), (kotlin.coroutines.Continuation) continuation)));
        binding.backButton.setOnClickListener(view -> finish());
        // The listener has to be set before inflate, which calls it with the inflated tutorial.
        binding.viewStubTutorial.setOnInflateListener(new TutorialInflateListener(this));
        binding.viewStubTutorial.inflate();
        getViewModel().loadInitialBitmap();
        // The interstitial that follows the configured number of removals.
        AdsService.INSTANCE.loadAd(AdsService.AdsPosition.ON_REMOVE, null);
        // ObserveDataLambda runs in the lifecycle scope, which is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDataLambda(this));
        // Sets the buttons for the view model's state at creation.
        configLayout();
    }

    /** A photo picked from the saved popup's New image opens in a new editor, in place of this one. */
    @Override
    public void openEditor() {
        prepareForNavigation();
        startActivity(new Intent(this, EditPhotoActivity.class));
        finish();
    }

    public void showLoading(String title) {
        showLoadingDialogTitled(title);
        // Keeps the base class's loading dialog as removingDialog.
        removingDialog = loadingDialog;
    }

    public void hideLoading() {
        dismissDialogs();
    }

    public void showSomethingWrongDialog() {
        showProgressDialog();
    }

    /** Shows the controls the current state allows. */
    public void configLayout() {
        final EditPhotoViewModel viewModel = getViewModel();
        // Undo and revert are enabled, and compare shown, only while there is undo history.
        binding.undoButton.setEnabled(viewModel.hasUndoHistory());
        binding.revertButton.setEnabled(viewModel.hasUndoHistory());
        binding.compareButton.setVisibility(viewModel.hasUndoHistory() ? View.VISIBLE : View.GONE);
        final List<DetectObjectModel> detected = viewModel.getDetectedObjects().getValue();
        // The toast needs a loaded but empty detection list in AUTO_AI mode; a null value shows
        // nothing.
        if (detected != null && detected.isEmpty() && binding.editToolsView.mode == EditToolsView.EditToolMode.AUTO_AI) {
            Toast.makeText(this, R.string.editor_no_object, Toast.LENGTH_LONG).show();
        }
        updateUi();
    }

    /** Remove is offered while a mask is selected or the brush has painted. */
    public void updateUi() {
        final SnapDrawingView drawingView = binding.editPadView.binding.drawingView;
        // Selected ids exclude deleted masks. So with one mask selected and then removed, and no
        // strokes, Remove is disabled.
        binding.removeButton.setEnabled(!binding.editPadView.getSelectedIds().isEmpty() || !drawingView.paths.isEmpty());
    }

    public void updateEditor() {
        // Redraws the pad before recomputing Remove.
        binding.editPadView.refresh();
        updateUi();
    }

    public void skipAutoAiTutorial() {
        // Hides the tutorial without recording it, unlike hideAutoAiTutorial.
        tutorialBinding.root.setVisibility(View.GONE);
    }

    /** Closes the tutorial for good. */
    public void hideAutoAiTutorial() {
        // apply writes the SHOWN_AI_TUTORIAL flag in the background; the tutorial is hidden at
        // once either way.
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("SHOWN_AI_TUTORIAL", true).apply();
        skipAutoAiTutorial();
        binding.spotlightView.dismiss();
    }

    public void dismissSpotlight() {
        hideAutoAiTutorial();
    }

    /** The tutorial's auto-AI step: closes it and runs auto-AI. */
    public void onAutoAiSelected() {
        hideAutoAiTutorial();
        // performClick runs the listener set on the auto-AI button in EditToolsView, after the
        // tutorial is already closed.
        binding.editToolsView.getBinding().autoAiButton.performClick();
    }

    public void onAutoAiClick() {
        onAutoAiSelected();
    }
}
