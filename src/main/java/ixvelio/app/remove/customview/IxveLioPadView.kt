package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.EditPadBinding

/**
 * The photo's pad: holds the drawing view and says what is selected on it. With one-finger scroll
 * off (the brush), a finger paints instead.
 */
class IxveLioPadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField val binding: EditPadBinding = EditPadBinding.inflate(LayoutInflater.from(context), this)
    @JvmField var isCleared = false
    @JvmField var editToolMode = EditToolsView.EditToolMode.NONE
    private var flingEnabled = true

    fun setImageBitmap(bitmap: Bitmap) {
        // A new photo clears the isCleared mark.
        isCleared = false
        // A null original keeps the drawing view's earlier original, so compare mode still shows
        // the first photo.
        binding.drawingView.setPhoto(bitmap, null)
    }

    fun refresh() {
        binding.drawingView.invalidate()
    }

    fun setOneFingerScrollEnabled(enabled: Boolean) {
        // One-finger scroll and the brush are exclusive, and turning scroll off turns the brush
        // on.
        binding.drawingView.brushEnabled = !enabled
    }

    fun setFlingEnabled(enabled: Boolean) {
        flingEnabled = enabled
    }

    fun setCompareMode(enabled: Boolean) {
        binding.drawingView.setCompareMode(enabled)
    }

    /** The selected masks not removed yet. */
    fun getSelectedIds(): List<String> =
        binding.drawingView.selectedMaskIds.filter { it !in binding.drawingView.deletedMaskIds }

    /**
     * Gives one type per selected, not-removed object in listObjects. Ids missing there add
     * nothing, and repeated types stay.
     */
    fun getSelectedObjectTypes(): List<String> {
        val ids = getSelectedIds()
        return binding.drawingView.listObjects.filter { it.maskId in ids }.map { it.type }
    }
}
