package devlogging

import android.util.Log
import timber.log.Timber

/**
 * The development log: every message, tagged with the app's name.
 */
object DevLogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Untagged messages log under "IxveLio/-", at their own priority.
        Log.println(priority, "IxveLio/" + (tag ?: "-"), if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}
