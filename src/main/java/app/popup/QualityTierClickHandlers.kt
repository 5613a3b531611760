package app.popup

import android.view.View
import editor.ImageQuality

/** The quality sheet's close button. */
class CloseClickHandler(private val sheet: QualityTierSheet, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = sheet.dismiss()
}

/** Standard: closes the sheet and saves at the normal quality. */
class StandardQualityClickHandler(private val sheet: QualityTierSheet, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
        // Standard is the cancel path: onCancelled does the normal-quality save.
        sheet.onCancelled?.invoke()
    }
}

/** High, when offered: closes the sheet and plays the rewarded ad that unlocks it. */
class HighQualityClickHandler(private val sheet: QualityTierSheet, private val qualities: List<ImageQuality>) : View.OnClickListener {
    override fun onClick(view: View) {
        // A tap on a tier that isn't offered does nothing and leaves the sheet open.
        if (ImageQuality.HIGH !in qualities) return
        sheet.dismiss()
        sheet.onUpgradeRequested?.invoke()
    }
}

/** Best, when offered: saves at it for a pro user, or opens the premium plans. */
class BestQualityClickHandler(private val sheet: QualityTierSheet, private val qualities: List<ImageQuality>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ImageQuality.BEST !in qualities) return
        // Runs only while the sheet has a dialog, and hands that dialog to the callback without
        // dismissing it.
        sheet.dialog?.let { sheet.onDialogReady?.invoke(it) }
    }
}
