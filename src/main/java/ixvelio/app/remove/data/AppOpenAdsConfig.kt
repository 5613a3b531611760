package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The remote APP_OPEN_ADS: the ad shown when the app comes to the foreground.
 */
@Keep
data class AppOpenAdsConfig(
    @SerializedName("enable") val enable: Boolean? = null,
)
