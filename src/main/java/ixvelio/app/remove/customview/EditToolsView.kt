/*
 * Keeps the editor's tool state in mode and drawMode and turns it into the selected, visible and
 * activated states of the bound buttons. Button clicks go to handler objects built with this view,
 * while the eraser button, the brush-size slider and updateAutoAiMode report back through the
 * nullable callbacks. Setting mode or drawMode redraws nothing, so callers follow it with
 * updateBrushMode, refreshDrawMode or updateAutoAiMode. init ends in resetTools, so a new view
 * starts with no tool, drawing chosen and the brush options hidden.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.click.EditorClickListener
import app.click.MiscClickListener
import app.click.ToolbarClickListener
import app.click.ToolsClickListener
import com.google.android.material.slider.Slider
import databinding.EditToolsBinding

/**
 * The tools bar: auto-AI, the brush with its draw/eraser modes and size slider, and the count of
 * detected objects that opens their list.
 */
class EditToolsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class EditToolMode { NONE, BRUSH, AUTO_AI }

    private val toolsBinding = EditToolsBinding.inflate(LayoutInflater.from(context), this)
    @JvmField var mode = EditToolMode.NONE
    /** 1 draws, 0 erases. */
    @JvmField var drawMode = 1
    /**
     * Invoked by updateAutoAiMode with whatever mode holds at that moment.
     */
    @JvmField var onModeChange: ((EditToolMode) -> Unit)? = null
    @JvmField var onEraseModeChange: ((Boolean) -> Unit)? = null
    /** (touching the slider, size in px). */
    @JvmField var onBrushSizeChange: ((Boolean, Int) -> Unit)? = null
    @JvmField var onCloseListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        toolsBinding.autoAiButton.setOnClickListener(EditorClickListener(this, 0))
        toolsBinding.brushButton.setOnClickListener(ToolbarClickListener(this, 0))
        toolsBinding.drawButton.setOnClickListener(MiscClickListener(this, 0))
        toolsBinding.objectCount.setOnClickListener(ToolsClickListener(this, 0))
        // Switches to erasing: drawMode 0 deselects the draw button and selects the eraser, and
        // the host hears true.
        toolsBinding.eraserButton.setOnClickListener {
            drawMode = 0
            refreshDrawMode()
            onEraseModeChange?.invoke(true)
        }
        toolsBinding.brushSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            // Touch start reports true and touch end reports false, each with the current size cut
            // to an Int; the ?: Unit keeps the override returning Unit when no callback is set.
            override fun onStartTrackingTouch(slider: Slider) = onBrushSizeChange?.invoke(true, slider.value.toInt()) ?: Unit
            override fun onStopTrackingTouch(slider: Slider) = onBrushSizeChange?.invoke(false, slider.value.toInt()) ?: Unit
        })
        // Every value change reports as well, with slider.isPressed as the touching flag, so sizes
        // set from code also reach the callback.
        toolsBinding.brushSize.addOnChangeListener { slider, value, _ ->
            onBrushSizeChange?.invoke(slider.isPressed, value.toInt())
        }
        resetTools()
    }

    fun getBinding(): EditToolsBinding = toolsBinding

    fun getBrushView(): View = toolsBinding.brushButton

    fun updateAutoAiMode() {
        toolsBinding.brushOptions.visibility = GONE
        toolsBinding.brushButton.isSelected = false
        onModeChange?.invoke(mode)
    }

    fun showBrushOptions() {
        toolsBinding.brushOptions.visibility = VISIBLE
    }

    /**
     * Selects the brush button only in BRUSH mode, and always shows the plain auto-AI icon in
     * place of the active one.
     */
    fun updateBrushMode() {
        toolsBinding.brushButton.isSelected = mode == EditToolMode.BRUSH
        toolsBinding.autoAiIcon.visibility = VISIBLE
        toolsBinding.autoAiActiveIcon.visibility = INVISIBLE
        refreshDrawMode()
    }

    fun refreshDrawMode() {
        // With drawMode 1 only draw is selected, and with 0 only eraser; any other value selects
        // neither.
        toolsBinding.drawButton.isSelected = drawMode == 1
        toolsBinding.eraserButton.isSelected = drawMode == 0
    }

    fun resetTools() {
        // The fields are reset before updateBrushMode, so it reads NONE and drawing.
        mode = EditToolMode.NONE
        drawMode = 1
        toolsBinding.brushOptions.visibility = GONE
        updateBrushMode()
    }

    fun clearSelection() {
        toolsBinding.autoAiButton.isSelected = false
        toolsBinding.brushButton.isSelected = false
    }

    fun setObjectCount(count: Int) {
        toolsBinding.objectCount.text = count.toString()
        // A count of 0 or less hides the badge; a count of 3 shows "3".
        toolsBinding.objectCount.visibility = if (count > 0) VISIBLE else GONE
    }

    /** Marks the tools as in use; a revert clears the mark. */
    fun setToolsEnabled(enabled: Boolean) {
        // Uses the activated state, which the mode methods, working on the selected state, leave
        // untouched.
        toolsBinding.autoAiButton.isActivated = enabled
        toolsBinding.brushButton.isActivated = enabled
    }
}
