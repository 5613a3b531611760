package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of ipinfo.io: where the device's address is.
 */
data class IpInfoModel(
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("country") val country: String? = null,
)
