package app.event

/**
 * What happened to a picked image while it was being prepared for the editor.
 */
sealed class PurchaseEvent {
    /**
     * Objects carrying no data, so compare them with == or is.
     */
    object ProcessingPickImage : PurchaseEvent()
    object ProcessPickDone : PurchaseEvent()
    object ProcessPickFailed : PurchaseEvent()
    object ProcessPickCancelled : PurchaseEvent()
}
