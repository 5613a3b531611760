package app.viewscope

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A coroutine scope kept on a view (tag R.id.view_scope); ScopeCancelListener ends it on detach. */
class ViewScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** Cancels the view's scope when the view leaves its window and forgets it, so a later click makes a new one. */
class ScopeCancelListener(private val view: View, private val scope: ViewScope) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // Stops every coroutine launched from this view.
        scope.cancel()
        view.removeOnAttachStateChangeListener(this)
        // Cleared last, so the next lookup makes a fresh scope rather than reusing the cancelled
        // one.
        view.setTag(ixvelio.app.remove.R.id.view_scope, null)
    }
}
