/*
 * Shows a text tooltip in a focusable popup as wide as its anchor; only kind 2 has a tooltip, and
 * tapping the text closes it.
 */
package app.popup

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import ixvelio.app.remove.R

/** The editor's tooltips, shown over an anchor view; kind 2 is the auto-AI one. */
object TooltipUtils {
    @JvmStatic
    fun show(activity: Activity, anchor: View, kind: Int, gravity: Int) {
        // Any other kind shows nothing, and so does an anchor not yet attached to a window, since
        // the popup needs the anchor's window token.
        if (kind != 2 || anchor.windowToken == null) return
        val text = TextView(activity)
        text.setText(R.string.editor_ai_tooltip)
        text.setTextColor(activity.getColor(R.color.editor_text))
        text.setBackgroundResource(R.color.editor_tool_selected)
        val popup = PopupWindow(text, anchor.width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.showAtLocation(anchor, gravity, 0, 0)
        text.setOnClickListener { popup.dismiss() }
    }
}
