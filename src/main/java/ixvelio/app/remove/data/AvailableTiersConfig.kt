/*
 * Lists which save tiers the remote config offers. A tier missing from its JSON stays null, and
 * defaultConfig offers all three.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The remote AVAILABLE_TIERS: which save qualities are offered.
 */
@Keep
data class AvailableTiersConfig(
    @SerializedName("pro") val pro: Boolean? = null,
    @SerializedName("high") val high: Boolean? = null,
    @SerializedName("standard") val standard: Boolean? = null,
) {
    companion object {
        val defaultConfig = AvailableTiersConfig(pro = true, high = true, standard = true)
    }
}
