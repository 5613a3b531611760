package app.remove.erase

import editor.EditPhotoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The revert as a coroutine block, as RevertConfirmClick launches it. */
class RevertCoroutine(private val viewModel: EditPhotoViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Cancelling the launching scope cancels the revert.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.revert()
}
