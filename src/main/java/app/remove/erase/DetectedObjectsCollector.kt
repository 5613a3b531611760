/*
 * Applies a new list of detected objects to the editor. Each box is mapped into the drawing view's
 * coordinates and stored with its mask. Then the bottom sheet's object list, count and selected
 * type are refreshed, along with the tools view's count. A null list changes nothing. While a
 * shared-preferences flag is unset, an emission also shows a tooltip and then sets the flag.
 */
package app.remove.erase

import android.content.Context
import android.graphics.RectF
import android.view.Gravity
import app.popup.TooltipUtils
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.ObjectType
import ixvelio.app.remove.screen.editor.EditPhotoActivity

class DetectedObjectsCollector(private val activity: EditPhotoActivity) :
    FlowCollector<List<DetectObjectModel>?> {
    override suspend fun emit(value: List<DetectObjectModel>?) {
        value?.let {
            val blurController = activity.binding.editPadView.binding
            val bitmapBlur = blurController.drawingView
            // Only the object list is reset on each emission. masks is keyed by maskId, so a
            // repeated id overwrites the earlier entry instead of adding a second one.
            bitmapBlur.listObjects.clear()

            for (detect in value) {
                // map the detected box through the drawing view's matrix
                val rectF = RectF(
                    detect.box[0],
                    detect.box[1],
                    detect.box[2],
                    detect.box[3]
                )
                bitmapBlur.bitmapMatrix.mapRect(rectF)

                // The model itself is mutated, so the same instances passed to the bottom sheet
                // below already carry the mapped rectangle.
                bitmapBlur.listObjects.add(detect.apply {
                    this.rectF = rectF
                })
                bitmapBlur.masks[detect.maskId] = Pair(detect.mask, rectF)
            }

            bitmapBlur.invalidate()

            val maskBottomSheet = activity.binding.detectedObjectsView
            maskBottomSheet.objects.clear()
            maskBottomSheet.objects.addAll(value)
            maskBottomSheet.showObjectCount(value.size)
            var countPersons = 0
            if (value.isNotEmpty()) {
                for (i in value.indices) {
                    if (value[i].type == ObjectType.person.name) {
                        countPersons++
                    }
                }
            }
            // Example: three detections with one person give countPersons 1 and countObjects 2, so
            // the selected type is kept. Two non-person detections give 0 and 2 and switch the
            // type to other. An empty list keeps the current type.
            val countObjects = value.size - countPersons

            if (countPersons == 0 && countObjects > 0) {
                maskBottomSheet.selectedType = ObjectType.other
            }

            maskBottomSheet.selectType(maskBottomSheet.selectedType)

            val drawBottomSheet = activity.binding.editToolsView
            drawBottomSheet.setObjectCount(value.size)

            // auto_ai is written right after the tooltip is shown, so later emissions skip it
            // until the preferences are cleared.
            if (!IxveLioApplication.instance.getSharedPreferences(
                    "snap_edit",
                    Context.MODE_PRIVATE
                )
                    .getBoolean(
                        "auto_ai",
                        false
                    )
            ) {
                TooltipUtils.show(activity, activity.binding.aiToolTipAnchor, 2, Gravity.TOP)
                IxveLioApplication.instance.getSharedPreferences(
                    "snap_edit",
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("auto_ai", true)
                    .apply()
            }
        }
    }

}
