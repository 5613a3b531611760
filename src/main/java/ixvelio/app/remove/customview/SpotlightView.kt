package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The tutorial's dimmed overlay around the tool it points at; dismiss hides it. */
class SpotlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    fun dismiss() {
        // GONE also frees its layout space, and nothing here shows it again.
        visibility = GONE
    }
}
