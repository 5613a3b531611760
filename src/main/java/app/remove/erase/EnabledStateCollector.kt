/*
 * Copies each emitted Boolean onto the action button's enabled state, including repeated values.
 */
package app.remove.erase

import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.screen.editor.EditPhotoActivity

class EnabledStateCollector(private val activity: EditPhotoActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.actionButton.isEnabled = value
    }
}
