/*
 * Reacts to each non-null screen state by branching on its enum ordinal. Depending on the branch,
 * it hides or shows loading, refreshes the pad view, re-lays out the screen, shows a dialog, logs
 * a Firebase Analytics event, resets all editing state or shows an ad. Dialogs it creates are kept
 * on the activity and added to activity.dialogs. Because the branches use ordinals, reordering the
 * enum's constants changes which branch runs. Ordinals above 12 are ignored.
 */
package app.remove.erase

import app.billing.ShareImageAction as CloseListener
import app.billing.CloseSharePrompt as DismissListener
import app.billing.NewImageClick as SelectHighListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.popup.ErrorPopupFragment
import app.popup.SaveFinishDialog
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import state.ScreenState as AnalyticsEvent
import timber.log.Timber as Logger

class ScreenStateCollector(private val activity: EditPhotoActivity) :
    FlowCollector<AnalyticsEvent?> {
    override suspend fun emit(value: AnalyticsEvent?) {
        value?.let { analyticsEvent ->
            Logger.tag(activity.TAG).d("handleScreenState $analyticsEvent")
            when (analyticsEvent.ordinal) {
                0 -> {
                    activity.hideLoading()
                }

                // These ordinals share one path: hide loading and re-run the layout configuration
                // without touching the pad view.
                1, 3, 4 -> {
                    activity.hideLoading()
                    activity.configLayout()
                }

                2 -> {
                    activity.hideLoading()
                    activity.binding.editPadView.refresh()
                    activity.configLayout()
                }

                // Works like ordinal 2, then clears the drawing view's paths before calling
                // updateBitmap, so updateBitmap sees an empty path list.
                5 -> {
                    activity.hideLoading()
                    activity.binding.editPadView.refresh()
                    activity.configLayout()
                    val blurController = activity.binding.editPadView.binding
                    val bitmapBlur = blurController.drawingView
                    bitmapBlur.paths.clear()
                    bitmapBlur.updateBitmap()
                }

                6 -> {
                    activity.hideLoading()
                    val imageId = activity.viewModel.savedUri
                    val sessionId = activity.sessionId
                    val imgUriFlow = activity.imageId
                    // The dialog and its analytics event only happen when the activity is at least
                    // STARTED; otherwise they are skipped, not deferred. Showing a DialogFragment
                    // after the state is saved throws. A missing session id or image id is logged
                    // as an empty string.
                    if (activity.lifecycle.currentState >= Lifecycle.State.STARTED) {
                        val bundle = Bundle()
                        bundle.putString("session_id", sessionId ?: "")
                        bundle.putString("image_id", imgUriFlow ?: "")
                        Firebase.analytics.logEvent("POPUP_SAVED_IMAGE_LAUNCH", bundle)
                        activity.saveFinishDialog = SaveFinishDialog()
                        activity.saveFinishDialog?.imageUri = imageId
                        activity.saveFinishDialog?.show(activity.supportFragmentManager, "")
                        // The listeners are attached after show. Each gets the session id and
                        // image id, and onClose also gets the saved uri.
                        activity.saveFinishDialog?.let {
                            it.onSelectHigh =
                                SelectHighListener(sessionId, imgUriFlow, activity)
                            it.onClose = CloseListener(sessionId, imgUriFlow, activity, imageId)
                            it.onDismiss = DismissListener(sessionId, imgUriFlow, activity)
                        }
                        activity.dialogs.add(activity.saveFinishDialog)
                    }
                }

                7 -> {
                    activity.hideLoading()
                    // clear every drawing, detection and selection state
                    val padView = activity.binding.editPadView
                    val bitmapBlur = padView.binding.drawingView
                    // Masks, objects, deleted ids, the matrix and paths are all emptied before
                    // updateBitmap and invalidate, so the redraw starts from a blank state.
                    bitmapBlur.masks.clear()
                    bitmapBlur.listObjects.clear()
                    bitmapBlur.deletedMaskIds.clear()
                    bitmapBlur.bitmapMatrix.reset()
                    bitmapBlur.paths.clear()
                    bitmapBlur.updateBitmap()
                    bitmapBlur.invalidate()
                    padView.isCleared = true
                    val toolsView = activity.binding.editToolsView
                    toolsView.resetTools()
                    toolsView.clearSelection()
                    toolsView.setObjectCount(0)
                    toolsView.setToolsEnabled(false)
                    val maskBottomSheet = activity.binding.detectedObjectsView
                    maskBottomSheet.objects.clear()
                    val objEditController = maskBottomSheet.objectEditController
                    objEditController.focusedIds.clear()
                    objEditController.unfocusedIds.clear()
                    objEditController.deletedIds.clear()
                    objEditController.selectedIds.clear()
                    objEditController.changeListener.onChanged()
                    // INVISIBLE hides the bottom sheet but keeps its layout space.
                    activity.binding.detectedObjectsView.visibility = View.INVISIBLE
                    activity.configLayout()
                    // The view model is reset only after every view has been cleared.
                    activity.viewModel.resetEditing()
                }

                8 -> {
                    // Unlike the other dialog branches, this one does not call hideLoading.
                    val sessionId = activity.sessionId
                    val bundle = Bundle()
                    bundle.putString("session_id", sessionId ?: "")
                    Firebase.analytics.logEvent("POPUP_SOMEWTHING_WRONG_LAUNCH", bundle)
                    activity.showSomethingWrongDialog()
                }

                9 -> {
                    activity.hideLoading()
                    // The new popup replaces any earlier errorDialog reference and is also kept in
                    // activity.dialogs.
                    activity.errorDialog = ErrorPopupFragment()
                    activity.errorDialog?.errorType = 1
                    activity.errorDialog?.show(activity.supportFragmentManager, "")
                    activity.dialogs.add(activity.errorDialog)
                }

                10 -> {
                    AdsService.showAd(activity, AdsService.AdsPosition.ON_REMOVE) {

                    }
                }

                11 -> {
                    // Shows loading with the save-image text; branches that call hideLoading
                    // remove it.
                    activity.showLoading(activity.getString(ixvelio.app.remove.R.string.popup_loading_save_image))
                }

                12 -> {
                    // When removingDialog is null, this branch does nothing.
                    activity.removingDialog?.dismiss()
                }

                else -> {}
            }
        }
    }
}
