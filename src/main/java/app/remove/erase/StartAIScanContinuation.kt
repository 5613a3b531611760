/*
 * Runs an object scan for the editor and publishes the detected objects. After a connectivity
 * check it sends either the preview image or the stored session id, keeps the returned session id,
 * sorts the objects by box area and attaches a base64 JPEG crop to each. It then emits the list
 * and a screen state, and logs the scan duration to Firebase Analytics. StartAIScanContinuation
 * wraps the scan as a coroutine block.
 */
package app.remove.erase

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.util.Base64
import app.network.ApiCallRunner.safeApiCall
import editor.EditPhotoViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.ScanObjectModel
import ixvelio.app.remove.network.model.ScanObjectResponse
import state.ScreenState
import utils.isNetworkAvailable

suspend fun EditPhotoViewModel.startAIScan(startTime: Double) {
  if (!isNetworkAvailable(context)) {
    emitScreenState(ScreenState.InternetError)
    return
  }

  val model = ScanObjectModel()
  // The first scan uploads the preview file; later scans reuse the server session.
  if (sessionId.isEmpty()) {
    model.setOriginalPreviewImage(File(bitmapHandler.getTempImagePath()))
  } else {
    model.setSessionId(sessionId)
  }
  val result = safeApiCall {
    val lang = Locale.getDefault().language
    call.detectObjects(lang, model.sessionId, model.originalPreviewImage)
  }
  // Failed results other than Error end the scan without emitting any screen state.
  if (result !is CustomResult.Success<*>) {
    if (result is CustomResult.Error) {
      emitScreenState(ScreenState.APIError)
    }
    return
  }
  busy = true
  if (!hasProcessedImage) {
    hasProcessedImage = true
  }

  val data = result.data as ScanObjectResponse
  sessionId = data.sessionId
  // imageId takes the session id only when it is empty, so later scans keep the first value.
  if (imageId.isEmpty()) {
    imageId = sessionId
  }

  val sortedDetectObjectList = data.objects.sortedWith(DetectionAreaComparator())
  // Attach a base64 JPEG crop of each detected object's box.
  for (sorted in sortedDetectObjectList) {
    val bitmap = originalBitmap ?: continue
    val rectF = RectF(sorted.box[0], sorted.box[1], sorted.box[2], sorted.box[3])
    // Coordinates truncate: box 10.7,5.2,60.9,40.0 crops at x 10, y 5 with width 50, height 34.
    val crop = Bitmap.createBitmap(
      /* source = */ bitmap,
      /* x = */ rectF.left.toInt(),
      /* y = */ rectF.top.toInt(),
      /* width = */ rectF.width().toInt(),
      /* height = */ rectF.height().toInt()
    )

    val byteArrayOutputStream = ByteArrayOutputStream()
    crop?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    sorted.maskImageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
  }

  detectedObjectsState.emit(sortedDetectObjectList)
  emitScreenState(
    if (sortedDetectObjectList.isEmpty()) {
      ScreenState.NoObjectDetected
    } else {
      ScreenState.DetectedObject
    }
  )

  val endTime = System.currentTimeMillis()
  // Elapsed milliseconds are divided by 1000, so 2345 ms gives "2.3".
  val duration = String.format("%.1f", (endTime - startTime) / 1000)
  val bundle = Bundle()
  bundle.putString("session_id", sessionId ?: "")
  bundle.putString("duration", duration)
  Firebase.analytics.logEvent("EDITOR_SCAN_OBJECTS", bundle)
}

/** The scan as a coroutine block, as EditToolModeChange launches it. */
class StartAIScanContinuation(
  private val viewModel: EditPhotoViewModel,
  private val startTime: Double,
  continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /**
   * The scope goes unused; invoking just runs startAIScan with the stored startTime.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.startAIScan(startTime)
}
