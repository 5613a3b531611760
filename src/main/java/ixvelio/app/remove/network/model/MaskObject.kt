/*
 * Holds a bounding box with its mask string, and can render both as JSON-like text.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as b_2

data class MaskObject(

    @b_2("box")
    val box: List<Int>,

    @b_2("mask")
    val mask: String

) {

    /**
     * The text is built by hand, and box prints through List.toString, so box [1, 2] with mask m
     * gives {"box":[1, 2],"mask":"m"}.
     */
    override fun toString(): String = buildString {
        append("{\"box\":")
        append(box)
        append(",\"mask\":")
        append('"')
        append(mask)
        append('"')
        append('}')
    }
}
