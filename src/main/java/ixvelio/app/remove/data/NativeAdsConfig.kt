package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The remote NATIVE_ADS: native ads and where they show.
 */
@Keep
data class NativeAdsConfig(
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("home_banner_enabled") val homeBannerEnabled: Boolean? = null,
    @SerializedName("image_picker_enabled") val imagePickerEnabled: Boolean? = null,
)
