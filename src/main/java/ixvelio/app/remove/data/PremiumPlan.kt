/*
 * Holds one premium plan parsed by Gson from snake_case JSON keys; every field is nullable.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PremiumPlan(
    @SerializedName("product_id") val productId: String?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("is_best") val isBest: Boolean?,
)
