package fc

import com.lyft.kronos.KronosClock

/**
 * The network time that API tokens are issued at, kept by an NTP-synced clock.
 */
class TokenStore(private val kronosClock: KronosClock) {

    /** Starts a clock sync in the background; until it completes, no issue time is known. */
    fun initialize() = kronosClock.syncInBackground()

    /** The current network time in epoch milliseconds, or null before the clock has synced. */
    fun getIssuedAt(): Long? = kronosClock.getCurrentNtpTimeMs()
}
