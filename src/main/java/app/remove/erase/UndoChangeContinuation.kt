/*
 * Undoes the latest edit: moves it from the undo stack to the redo stack, shows the new top's
 * image or the original, and deselects the ids that edit deleted.
 */
package app.remove.erase

import editor.EditPhotoViewModel
import state.ScreenState
import utils.decodeToBitmap

suspend fun EditPhotoViewModel.undoChange() {
  val prev = undoStack.pop()
  redoStack.push(prev)
  if (undoStack.isEmpty()) {
    // set state for original image.
    bitmapState.emit(originalBitmap)
    imageId = sessionId
    hasSavedImage = false
  } else {
    val top = undoStack.peek()
    val bitmap = top.editedImage?.let {
      val image = it.image
      image?.decodeToBitmap(context)
    }
    bitmapState.emit(bitmap)
    top.editedImage?.imageId?.let {
      imageId = it
    }
    hasSavedImage = false
  }
  val ids = prev.deletedIds
  selectedIds.removeAll(ids)
  selectedObjectIdsFlow.emit(selectedIds.toSet())
  emitScreenState(ScreenState.UndoDone)
  // The processing flag clears only once every edit has been undone.
  if (undoStack.isEmpty()) processingState.value = false
}
