/*
 * Holds the state of one photo-editing screen and runs its loading and saving work on the IO
 * dispatcher in viewModelScope. loadInitialBitmap reads the temp image, picks which quality levels
 * to offer and publishes the bitmap through bitmapState. Erase results are kept in undoStack and
 * redoStack; the top of undoStack is what saveImageToGallery writes, or the original photo when
 * the stack is empty. One-shot screen events go out through screenStateFlow, while bitmap,
 * processing and detection state are StateFlows. Three flags log a Firebase event the first time
 * each turns true, tagged with the current sessionId.
 */
package editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import utils.decodeToBitmap
import androidx.lifecycle.viewModelScope
import app.billing.BaseViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ixvelio.app.remove.R
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber as Logger
import app.network.ApiService
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponseV5
import ixvelio.app.remove.network.model.SaveLargeImageModel
import state.ScreenState as AnalyticsEvent
import java.io.FileInputStream
import java.util.Stack

class EditPhotoViewModel(
    override val bitmapHandler: BitmapHandler,
    override val subscriptionRepository: SubscriptionRepository,
    override val context: Context,
    override val billingCall: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, billingCall) {
    val tag = "EditPhotoViewModel"
    /**
     * Read by the flag setters and the save methods when they run, so it must be set before those
     * flags turn true for the events to carry it.
     */
    var sessionId = ""
    var imageId = ""
    val selectedIds = mutableListOf<String>()
    /**
     * Assigned only inside loadInitialBitmap's coroutine, so reading it before that work ends
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageQualities: List<ImageQuality>
    private var ready = false
    var originalBitmap: Bitmap? = null
    var editedBitmap: Bitmap? = null
    private var maxImageDimension = 0
    var busy = false
    var hasSavedImage = false
    var hasProcessedImage = false
        set(value) {
            // Logs only on a false-to-true change, so setting true again logs nothing; setting it
            // back to false lets the next true log once more.
            if (!field && value) {
                val bundle = Bundle()
                bundle.putString("session_id", sessionId)
                Firebase.analytics.logEvent("FIRST_TIME_PROCESSED_IMAGE", bundle)
            }
            field = value
        }
    var hasClickedSave = false
        set(value) {
            if (!field && value) {
                val bundle = Bundle()
                bundle.putString("session_id", sessionId)
                Firebase.analytics.logEvent("FIRST_TIME_CLICK_SAVE", bundle)
            }
            field = value
        }
    var savedSuccessfully = false
        set(value) {
            if (!field && value) {
                val bundle = Bundle()
                bundle.putString("session_id", sessionId)
                Firebase.analytics.logEvent("FIRST_TIME_SAVED_SUCCESSFULLY", bundle)
            }
            field = value
        }
    var savedUri: Uri? = null
    val undoStack = Stack<EraseObjectResponseV5>()
    /**
     * True only after at least one edit is on the undo stack and nothing has been saved since;
     * revert sets hasSavedImage back to false.
     */
    fun canSaveImage() = undoStack.isNotEmpty() && !hasSavedImage
    fun hasUndoHistory() = undoStack.isNotEmpty()
    val redoStack = Stack<EraseObjectResponseV5>()
    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped, and a late
     * subscriber never sees earlier events.
     */
    private val screenStateFlow = MutableSharedFlow<AnalyticsEvent>()
    val screenStates = screenStateFlow.asSharedFlow()
    /**
     * Null means no detection result; resetEditing puts it back to null.
     */
    val detectedObjectsState = MutableStateFlow<List<DetectObjectModel>?>(null)
    val detectedObjects: StateFlow<List<DetectObjectModel>?> = detectedObjectsState

    val selectedObjectIdsFlow = MutableSharedFlow<Set<String>>()
    val selectedObjectIds = selectedObjectIdsFlow.asSharedFlow()
    suspend fun emitScreenState(state: AnalyticsEvent) {
        Logger.tag(tag)
        Logger.d("emitScreenState state ${state.name}")
        screenStateFlow.emit(state)
    }

    val bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmapFlow = bitmapState.asStateFlow()

    val processingState = MutableStateFlow(false)
    val processingFlow = processingState.asStateFlow()

    fun loadInitialBitmap() {
        val bundle = Bundle()
        Firebase.analytics.logEvent("EDITOR_LOAD_IMAGE", bundle)
        viewModelScope.launch(Dispatchers.IO) {
            val inputStream = FileInputStream(bitmapHandler.getTempImagePath())
            // Closes the stream once decoding is done; this full decode is the bitmap shown and
            // kept as the original.
            val bitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            originalBitmap = bitmap
            // find out max image dimension to determine which quality levels to offer
            val options = BitmapFactory.Options()
            // Reads only the large temp image's size without allocating pixels; if decoding fails
            // Android sets outWidth and outHeight to -1, so the max is -1 and only NORMAL is
            // offered.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(bitmapHandler.getLargeTempImagePath(), options)
            maxImageDimension = maxOf(options.outWidth, options.outHeight)
            val qualities = mutableListOf(ImageQuality.NORMAL)
            // A dimension above BEST's threshold offers NORMAL, HIGH and BEST; above only HIGH's
            // it offers NORMAL and HIGH; otherwise the list is just NORMAL.
            if (maxImageDimension > ImageQuality.BEST.threshold)
                qualities.addAll(listOf(ImageQuality.HIGH, ImageQuality.BEST))
            else if (maxImageDimension > ImageQuality.HIGH.threshold)
                qualities.add(ImageQuality.HIGH)
            imageQualities = qualities

            Logger.tag(tag)
            Logger.d("loadInitialBitmap done")
            bitmapState.emit(originalBitmap)
        }
    }

    fun saveImageToGallery() {
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", imageId)
        Firebase.analytics.logEvent("EDITOR_CLICK_SAVE", bundle)
        viewModelScope.launch(Dispatchers.IO) {
            emitScreenState(AnalyticsEvent.SavingImage)
            // With no edits the original is saved; otherwise the latest erase result is decoded,
            // and a missing image or failed decode leaves it null, which ends in APIError below.
            editedBitmap =
                if (undoStack.isEmpty()) originalBitmap else undoStack.peek().editedImage?.image?.let {
                    it.decodeToBitmap(context)
                }
            savedUri = editedBitmap?.let {
                bitmapHandler.saveToGallery(it, context.getString(R.string.app_name))
            }
            if (savedUri == null) {
                emitScreenState(AnalyticsEvent.APIError)
                return@launch
            } else {
                hasSavedImage = true
                emitScreenState(AnalyticsEvent.HideSavingImage)
                emitScreenState(AnalyticsEvent.SaveDone)
                // Reads the count, adds one and writes it back; apply() commits the change to disk
                // asynchronously.
                val saveCount = IxveLioApplication.instance
                    .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                    .getInt("SAVED_IMAGE_COUNT", 0) + 1
                IxveLioApplication.instance
                    .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("SAVED_IMAGE_COUNT", saveCount)
                    .apply()
                if (!savedSuccessfully)
                    savedSuccessfully = true
            }
        }
    }

    // Requests the server-side save of a large image for the given model
    class LargeImageSaveTask(
        private val viewModel: EditPhotoViewModel,
        private val model: SaveLargeImageModel
    ) : suspend () -> Any? {
        override suspend fun invoke(): Any? = viewModel.billingCall.saveLargeImage(
            model.sessionId,
            model.originalImage,
            model.previewImage,
            model.maskBase
        )
    }

    fun saveLargeImageToGallery(
        quality: ImageQuality,
        forceSave: Boolean = false
    ) {
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", imageId)
        Firebase.analytics.logEvent("EDITOR_CLICK_SAVE", bundle)
        // The analytics event is logged before launching; the job runs on the IO dispatcher and is
        // cancelled along with viewModelScope.
        viewModelScope.launch(
            Dispatchers.IO,
            block = SaveLargeImageToGalleryJob(this, quality)
        )
    }

    fun logD(message: String) {
        Logger.tag(tag)
        // Timber's tag applies only to the next log call, so it is set right before each one.
        Logger.d(message)
    }

    /** Back to the original photo: no history, no selection, no session. */
    suspend fun revert() {
        // Both stacks are cleared before the original bitmap is emitted, so canSaveImage and
        // hasUndoHistory are already false when observers redraw.
        undoStack.clear()
        redoStack.clear()
        selectedIds.clear()
        hasSavedImage = false
        bitmapState.emit(originalBitmap)
        processingState.value = false
        emitScreenState(AnalyticsEvent.Reverted)
    }

    /** Forgets the detection and the session, after a revert has cleared the screen. */
    fun resetEditing() {
        // Unlike revert, this leaves the bitmap and history alone and only clears the detection
        // result, the ids and the busy flag.
        detectedObjectsState.value = null
        sessionId = ""
        imageId = ""
        busy = false
    }
}
