/*
 * Each call opens the same private preferences file by name, then reads one string or writes one
 * value with apply, which saves in the background.
 */
package vg

import android.content.Context
import ixvelio.app.remove.IxveLioApplication

/**
 * Reads and writes the app's "snap_edit" shared preferences.
 */
object PreferenceHelper {

    /**
     * The application instance, for callers that have no context of their own.
     */
    fun getContext(): Context = IxveLioApplication.instance

    fun putString(context: Context, key: String, value: String?) {
        context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun putLong(context: Context, key: String, value: Long) {
        context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }

    /**
     * Gives null when the key was never written.
     */
    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString(key, null)
}
