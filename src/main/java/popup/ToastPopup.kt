/*
 * Shows a long toast with the builder's message and logs analytics around it. The launch event is
 * logged right after show, and the auto-dismiss event is logged when the toast hides. A null event
 * is skipped, and an event without params is logged with an empty Bundle.
 */
package popup

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import events.AnalyticsEvent

/** A toast with a message that logs its own launch and dismiss events. */
class ToastPopup(private val builder: Builder) {
    class Builder {
        var style = 0
            private set
        @JvmField var message = ""
        @JvmField var icon = 0
        @JvmField var launchEvent: AnalyticsEvent? = null
        @JvmField var autoDismissEvent: AnalyticsEvent? = null
        @JvmField var tapCloseEvent: AnalyticsEvent? = null

        /**
         * Returns the builder itself so calls chain; style has a private setter, so this is the
         * only way to change it.
         */
        fun setStyle(style: Int): Builder = apply { this.style = style }

        fun build() = ToastPopup(this)
    }

    fun show(activity: Activity, anchor: View?) {
        val toast = Toast.makeText(activity, builder.message, Toast.LENGTH_LONG)
        toast.addCallback(object : Toast.Callback() {
            override fun onToastHidden() = log(builder.autoDismissEvent)
        })
        toast.show()
        log(builder.launchEvent)
    }

    private fun log(event: AnalyticsEvent?) {
        event?.let { Firebase.analytics.logEvent(it.name, it.params ?: android.os.Bundle()) }
    }
}
