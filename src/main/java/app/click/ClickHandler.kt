/*
 * Runs one of three click actions chosen by kind and casts target to the type that action needs,
 * so kind and target must be built as a matching pair or the cast throws ClassCastException. Kind
 * 0 switches a DetectedObjectsView to persons, kind 1 runs the save flow of EditPhotoActivity, and
 * any other kind acts as a back press on PremiumPlanActivity. The save flow branches on purchase
 * status, the number of image qualities and the tier config.
 */
package app.click

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.core.AdsConfigProvider
import app.popup.QualityTierSheet
import app.remove.erase.CheckSaveImagePopupAction
import app.remove.erase.ProUpsellDialogHandler
import app.remove.erase.SaveAdFlowAction
import app.remove.erase.SaveImagePopupAction
import premium.ProStatusCheck
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ixvelio.app.remove.customview.DetectedObjectsView
import util.isTrue
import ixvelio.app.remove.network.model.ObjectType
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        when (kind) {
            // Switch the detected objects to persons
            0 -> {
                val view = target as DetectedObjectsView
                // Clicking persons while persons is already selected does nothing, so
                // onPersonClick fires only when the selection actually changes.
                if (view.selectedType != ObjectType.person) {
                    view.onPersonClick?.invoke()
                    view.selectType(ObjectType.person)
                }
            }

            // Save the edited photo, offering the quality tiers when available
            1 -> {
                val activity = target as EditPhotoActivity
                // The ON_SAVE ad load is requested on every save click, before the purchase check,
                // so purchased users trigger it too.
                AdsService.loadAd(
                    AdsService.AdsPosition.ON_SAVE, null
                )
                if (!activity.viewModel.hasClickedSave)
                    activity.viewModel.hasClickedSave = true
                if (ProStatusCheck.isProductPurchased()) {
                    val viewModel = activity.viewModel
                    // With more than one quality, a purchased user gets the last entry of
                    // imageQualities saved without being asked; with one quality or none,
                    // saveImageToGallery is used.
                    if (viewModel.imageQualities.size > 1) {
                        viewModel.saveLargeImageToGallery(
                            viewModel.imageQualities.last(),
                            false
                        )
                    } else {
                        viewModel.saveImageToGallery()
                    }
                } else {
                    val viewModel = activity.viewModel
                    val qualities = viewModel.imageQualities
                    if (qualities.size > 1) {
                        // The tier sheet is shown only when there are at least two qualities and
                        // the config enables the pro or the high tier; otherwise control falls
                        // through to the ad below.
                        if (AdsConfigProvider.getAvailableTiersConfig().pro.isTrue || AdsConfigProvider.getAvailableTiersConfig().high.isTrue) {
                            val sessionId = activity.sessionId
                            val imageId = activity.imageId
                            val bundle = Bundle().apply {
                                // A null sessionId is logged as an empty string, while
                                // ARG_SESSION_ID below receives sessionId unchanged, null
                                // included.
                                putString("session_id", sessionId ?: "")
                                putString("image_id", imageId)
                            }
                            Firebase.analytics.logEvent(
                                "POPUP_SELECT_TIER_LAUNCH",
                                bundle
                            )
                            val imageQualities = activity.viewModel.imageQualities
                            val sessionId1 = activity.sessionId
                            val bundle1 = Bundle().apply {
                                putStringArray(
                                    "ARG_IMAGE_QUALITIES",
                                    imageQualities.map { it.name }.toTypedArray()
                                )
                                putSerializable("ARG_SESSION_ID", sessionId1)
                            }
                            val sheet = QualityTierSheet().apply {
                                arguments = bundle1
                                onUpgradeRequested = SaveAdFlowAction(activity) as () -> Unit
                                onCancelled = CheckSaveImagePopupAction(activity) as () -> Unit
                                onDialogReady = ProUpsellDialogHandler(activity) as (Dialog) -> Unit
                            }
                            sheet.show(
                                activity.supportFragmentManager,
                                "DownloadImageSelectionFragment"
                            )
                            // Returning here skips showAd, so once the sheet is shown, only its
                            // own callbacks continue the save.
                            return
                        }
                    }
                    // Reached by unpurchased users with fewer than two qualities or with both
                    // tiers disabled; SaveImagePopupAction is the action handed to the ON_SAVE ad.
                    AdsService.showAd(
                        activity,
                        AdsService.AdsPosition.ON_SAVE,
                        SaveImagePopupAction(activity) as () -> Unit
                    )
                }
            }

            // Close the premium screen
            else -> {
                val activity = target as PremiumPlanActivity
                activity.onBackPressed()
            }
        }
    }
}
