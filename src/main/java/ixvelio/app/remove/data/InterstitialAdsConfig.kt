package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The remote INTERSTITIAL_ADS: full-screen ads after removals and on saving.
 */
@Keep
data class InterstitialAdsConfig(
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("after_remove_times") val afterRemoveTimes: Int? = null,
    @SerializedName("saved_image_popup_enabled") val savedImagePopupEnabled: Boolean? = null,
)
