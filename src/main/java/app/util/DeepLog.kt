package app.util

import timber.log.Timber

/** Logs a step of a long job. */
fun String.deepLog() = Timber.tag("DeepLog").d(this)

/** Logs the failure of a long job. */
fun Throwable.deepLog(message: String) = Timber.tag("DeepLog").e(this, message)
