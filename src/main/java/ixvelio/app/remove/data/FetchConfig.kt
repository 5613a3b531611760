/*
 * Holds remote size, timing and watermark settings parsed by Gson; any key missing from the JSON
 * leaves its field null.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The remote CONFIG: image sizes, watermark, token lifetime, request and fetch timeouts.
 */
@Keep
data class FetchConfig(
    @SerializedName("standard_dimension") val standardDimension: Int? = null,
    @SerializedName("pro_dimension") val proDimension: Int? = null,
    @SerializedName("fetch_interval_in_hours") val fetchIntervalInHours: Long? = null,
    @SerializedName("enable_watermark") val enableWaterMark: Boolean? = null,
    @SerializedName("jwt_duration_in_minutes") val jwtDurationInMinutes: Int? = null,
    @SerializedName("request_timeout_in_second") val requestTimeoutInSecond: Long? = null,
    @SerializedName("fetch_timeout_in_seconds") val fetchTimeoutInSeconds: Long? = null,
    @SerializedName("hide_suggestion_images_after_saved") val hideSuggestionImagesAfterSaved: Int? = null,
) {
    companion object {
        /**
         * Arguments follow the field order: standard 1200, pro 3000, fetch every 12 hours,
         * watermark on, token 5 minutes, request timeout 15 s, fetch timeout 3 s, hide suggestions
         * 3.
         */
        val defaultConfig = FetchConfig(1200, 3000, 12L, true, 5, 15L, 3L, 3)
    }
}
