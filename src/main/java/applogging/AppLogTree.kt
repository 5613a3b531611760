/*
 * A Timber tree that writes warnings and errors to logcat under a default tag when none is given,
 * appending the stack trace when a throwable comes with the message.
 */
package applogging

import android.util.Log
import timber.log.Timber

/**
 * The release log: warnings and errors only.
 */
class AppLogTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "IxveLio", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}
