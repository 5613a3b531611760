/*
 * Holds a parsed scan reply; Gson matches fields by the snake_case keys, and absent keys keep
 * their empty defaults.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class ScanObjectResponse(
    @SerializedName("event_id")
    val eventId: String = "",

    @SerializedName("session_id")
    val sessionId: String = "",

    @SerializedName("detected_objects")
    val objects: List<DetectObjectModel> = emptyList()
)
