/*
 * Draws the photo through bitmapMatrix, a fit-center map from photo pixels to view pixels, and on
 * top of it the detection masks and a half-transparent brush mask. Touches take one of two paths.
 * With brushEnabled, paint maps each point back to photo pixels, grows a Stroke in paths and
 * rebuilds brushBitmap from all strokes. Otherwise, in auto-AI mode, lifting the finger toggles
 * the smallest undeleted mask box under it in selectedMaskIds. The pad view reads selectedMaskIds,
 * deletedMaskIds and listObjects, and onMaskSelect and onStrokeEnd tell the host about each
 * change.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import ixvelio.app.remove.network.model.DetectObjectModel

/**
 * Draws the photo, the detected masks (selected ones in red, the others in blue, removed ones not
 * at all) and the brush strokes. Strokes are kept in photo pixels, so brushBitmap is a mask of the
 * photo's size. A tap in auto-AI mode toggles the mask under it.
 */
class SnapDrawingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * path and radius are in photo pixels, so strokes stay in place when the view is resized;
     * eraser marks a stroke that clears.
     */
    class Stroke(val path: Path, val radius: Float, val eraser: Boolean)

    @JvmField val listObjects = mutableListOf<DetectObjectModel>()
    /** Photo pixels to view pixels. */
    @JvmField val bitmapMatrix = Matrix()
    /** Mask id to (base64 PNG of the box, box in view pixels). */
    @JvmField val masks = mutableMapOf<String, Pair<String, RectF>>()
    @JvmField val deletedMaskIds = mutableSetOf<String>()
    @JvmField val selectedMaskIds = mutableSetOf<String>()
    @JvmField val paths = mutableListOf<Stroke>()
    @JvmField var autoAiEnabled = false
    @JvmField var brushEnabled = false
    @JvmField var eraserMode = false
    /** In view pixels. */
    @JvmField var radius = 20f
    @JvmField var brushBitmap: Bitmap? = null
    /** The photo's bounds in its own pixels. */
    @JvmField val imageBounds = RectF()
    var onMaskSelect: ((String, Boolean) -> Unit)? = null
    /** Called when a brush stroke ends. */
    @JvmField var onStrokeEnd: (() -> Unit)? = null

    private var photo: Bitmap? = null
    private var original: Bitmap? = null
    private var compareMode = false
    private var currentPath: Path? = null
    private val decodedMasks = mutableMapOf<String, Bitmap?>()
    private val photoPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val selectedPaint = Paint().apply { colorFilter = PorterDuffColorFilter(0x99FF1744.toInt(), PorterDuff.Mode.SRC_IN) }
    private val maskPaint = Paint().apply { colorFilter = PorterDuffColorFilter(0x662979FF, PorterDuff.Mode.SRC_IN) }
    private val brushPaint = Paint().apply { alpha = 128 }

    fun setPhoto(bitmap: Bitmap?, originalBitmap: Bitmap?) {
        photo = bitmap
        // The original is taken from the first photo and replaced only when one is passed in, so
        // setPhoto(result, null) keeps the first image for compare mode.
        if (original == null || originalBitmap != null) original = originalBitmap ?: bitmap
        // Bounds, fit and brush mask are rebuilt only when the size changes; the same strokes are
        // then drawn again into the new mask.
        if (bitmap != null && (imageBounds.width().toInt() != bitmap.width || imageBounds.height().toInt() != bitmap.height)) {
            imageBounds.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            fitMatrix()
            updateBitmap()
        }
        invalidate()
    }

    fun setCompareMode(enabled: Boolean) {
        compareMode = enabled
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitMatrix()
    }

    private fun fitMatrix() {
        // Without a photo, or before layout, there is nothing to fit; onSizeChanged calls this
        // again once the view has a size.
        if (imageBounds.isEmpty || width == 0 || height == 0) return
        bitmapMatrix.setRectToRect(imageBounds, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
    }

    /** Renders the strokes into brushBitmap: painted pixels opaque, erased ones cleared. */
    fun updateBitmap() {
        if (imageBounds.isEmpty) return
        val bitmap = Bitmap.createBitmap(imageBounds.width().toInt(), imageBounds.height().toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        for (stroke in paths) {
            // Stroke width is the diameter. Strokes are drawn in order, so an eraser stroke clears
            // only earlier paint, and later paint covers it again.
            paint.strokeWidth = stroke.radius * 2
            paint.color = if (stroke.eraser) Color.TRANSPARENT else Color.RED
            paint.xfermode = if (stroke.eraser) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
            canvas.drawPath(stroke.path, paint)
        }
        brushBitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shown = (if (compareMode) original else photo) ?: return
        canvas.drawBitmap(shown, bitmapMatrix, photoPaint)
        if (compareMode) return
        if (autoAiEnabled) {
            for ((id, mask) in masks) {
                if (id in deletedMaskIds) continue
                // A mask is decoded from its base64 PNG the first time it is drawn, and a
                // successful decode is kept; a mask that fails to decode is skipped.
                val bitmap = decodedMasks.getOrPut(id) {
                    val bytes = Base64.decode(mask.first, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } ?: continue
                // The whole mask is stretched into its view-pixel box with no matrix, and SRC_IN
                // tints only its opaque pixels in the selected or plain color.
                canvas.drawBitmap(bitmap, null, mask.second, if (id in selectedMaskIds) selectedPaint else maskPaint)
            }
        }
        // brushBitmap is in photo pixels, so it takes bitmapMatrix just as the photo does.
        brushBitmap?.let { canvas.drawBitmap(it, bitmapMatrix, brushPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (brushEnabled) return paint(event)
        // Returning autoAiEnabled for the down event keeps the gesture coming, so the up event
        // arrives; other events do nothing.
        if (!autoAiEnabled || event.actionMasked != MotionEvent.ACTION_UP) return autoAiEnabled
        // The smallest box under the finger wins, so a mask inside another stays reachable.
        val hit = masks.filter { it.key !in deletedMaskIds && it.value.second.contains(event.x, event.y) }
            .minByOrNull { it.value.second.width() * it.value.second.height() } ?: return true
        // add returns true for a new id, so selected becomes true; for an id already there, add is
        // false, remove is true and selected becomes false.
        val selected = selectedMaskIds.add(hit.key) || !selectedMaskIds.remove(hit.key)
        invalidate()
        onMaskSelect?.invoke(hit.key, selected)
        return true
    }

    private fun paint(event: MotionEvent): Boolean {
        val inverse = Matrix()
        bitmapMatrix.invert(inverse)
        val point = floatArrayOf(event.x, event.y)
        inverse.mapPoints(point)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The lineTo to the same point gives a tap a round dot.
                val path = Path().apply { moveTo(point[0], point[1]); lineTo(point[0], point[1]) }
                currentPath = path
                // The view-pixel radius is mapped to photo pixels. A 3000 by 2000 photo fit into a
                // 1000 by 1000 view has scale 1/3, so radius 20 becomes 60 and the stroke 120
                // wide.
                paths.add(Stroke(path, inverse.mapRadius(radius), eraserMode))
            }
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(point[0], point[1])
            else -> currentPath = null
        }
        updateBitmap()
        // Any event that leaves no open stroke, such as the finger lifting, fires onStrokeEnd
        // after the mask is rebuilt.
        if (currentPath == null) onStrokeEnd?.invoke()
        return true
    }
}
