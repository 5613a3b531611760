package events

import android.os.Bundle

/** An analytics event to log later, with its parameters. */
data class AnalyticsEvent(val name: String, val params: Bundle? = null)
