package state

/**
 * The editor's screen states. ScreenStateCollector dispatches on the ordinal, so the order is fixed:
 * 0 hides the loading, 1/3/4 lay the screen out again, 2 a removal, 5 an undo, 6 the saved popup,
 * 7 a revert, 8 and 9 the errors, 10 the interstitial, 11 and 12 the saving dialog.
 */
enum class ScreenState {
    /**
     * Ordinal 0; reordering or inserting constants changes what ScreenStateCollector does for each
     * state.
     */
    Idle,
    DetectedObject,
    DeleteObjectSuccess,
    NoObjectDetected,
    LayoutChanged,
    UndoDone,
    SaveDone,
    Reverted,
    APIError,
    InternetError,
    ShowInterstitialAds,
    SavingImage,
    HideSavingImage
}
