/*
 * Describes one detected object read from JSON, with its box and base64 mask, plus mutable
 * on-screen state: the mapped rectangle and the selected and removed flags. Equals and hashCode
 * are written by hand because a data class compares a FloatArray by reference, so two models with
 * identical boxes would otherwise be unequal.
 */
package ixvelio.app.remove.network.model

import android.graphics.RectF
import com.google.gson.annotations.SerializedName

/**
 * maskImageBase64 has no default, so every construction must pass it, and it is left out of
 * equality.
 */
data class DetectObjectModel(
    val accuracy: String = "",
    @SerializedName("mask_id") val maskId: String = "",
    val mask: String = "",
    @SerializedName("object_type") val type: String = "",
    @SerializedName("object_description") val objectName: String = "",
    val box: FloatArray = FloatArray(0),
    var rectF: RectF = RectF(),
    var maskImageBase64: String,
    var isSelected: Boolean = false,
    var isRemoved: Boolean = false
) {
    // Equality ignores maskId and the mutable UI state; the box is compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DetectObjectModel
        if (accuracy != other.accuracy) return false
        if (mask != other.mask) return false
        if (type != other.type) return false
        if (objectName != other.objectName) return false
        if (!box.contentEquals(other.box)) return false
        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal models always hash alike.
     */
    override fun hashCode(): Int {
        var result = accuracy.hashCode()
        result = 31 * result + mask.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + objectName.hashCode()
        result = 31 * result + box.contentHashCode()
        return result
    }
}
