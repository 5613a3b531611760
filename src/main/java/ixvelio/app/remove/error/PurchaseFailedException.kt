package ixvelio.app.remove.error

/** A subscription purchase that the store refused to start. */
class PurchaseFailedException(message: String) : Exception(message)

/** The same, through the older SkuDetails purchase flow. */
class LegacyPurchaseFailedException(message: String) : Exception(message)
