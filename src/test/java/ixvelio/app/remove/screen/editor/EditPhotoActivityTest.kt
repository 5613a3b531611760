/*
 * Runs EditPhotoActivity under Robolectric with native graphics against a local ApiServer, with
 * Koin's ApiService rebound to it. The photo is 480x360 grey with a 120x120 dark red square. setUp
 * writes that photo and a 2400x1800 scaled copy to the BitmapHandler's temp paths before building
 * the activity, which then fills bitmapFlow. waitUntil idles the main looper in a loop because
 * scans, removals and saves complete asynchronously. Tests judge edits by sampling the square's
 * centre against BACKGROUND with a tolerance, and find dialogs in the fragment manager.
 */
package ixvelio.app.remove.screen.editor

import adflow.AdLoadCallback
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import app.core.dataStore
import app.core.updatePremiumStatus
import app.popup.QualityTierSheet
import ixvelio.app.remove.customview.EditToolsView
import kotlinx.coroutines.runBlocking
import app.popup.SharingDialog
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import sharing.SharingPrompt
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import java.io.ByteArrayOutputStream
import org.robolectric.shadows.ShadowToast
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckBox
import apiserver.ApiServer
import app.core.BitmapHandler
import app.network.ApiService
import app.popup.ConfirmDialog
import app.popup.ErrorPopupFragment
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.FileOutputStream

/** The editor screen on a grey photo with a dark red square, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditPhotoActivityTest {
    /**
     * Started on port 0 so each test gets a free port; tearDown stops it after every test.
     */
    private lateinit var server: ApiServer
    /**
     * Reassigned by tests that open a new editor, so the helpers always act on the latest one.
     */
    private lateinit var activity: EditPhotoActivity

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // This single ApiService points Retrofit at the server's baseUrl in place of the app's
        // definition. It must be loaded before the activity is built, so the activity's calls
        // reach this server.
        loadKoinModules(module {
            single<ApiService> {
                Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create(Gson()))
                    .addCallAdapterFactory(CoroutineCallAdapterFactory()).build().create(ApiService::class.java)
            }
        })
        // The same Koin-held BitmapHandler the activity uses, so the files written here sit at the
        // paths the editor reads.
        val handler = GlobalContext.get().get<BitmapHandler>()
        val photo = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888)
        photo.eraseColor(BACKGROUND)
        // The square spans x 160..279 and y 120..239, so its centre (220, 180) is the point
        // centre() samples.
        for (x in 160 until 280) for (y in 120 until 240) photo.setPixel(x, y, SHAPE)
        FileOutputStream(handler.getTempImagePath()).use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The large copy offers the high and best qualities too.
        FileOutputStream(handler.getLargeTempImagePath()).use {
            // Scaling by 5 gives 2400x1800, and filter false keeps the square's edges hard in the
            // large copy.
            Bitmap.createScaledBitmap(photo, 2400, 1800, false).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Marks the AI tutorial as seen so its overlay stays hidden; theTutorialShowsOnce resets
        // this flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).edit().putBoolean("SHOWN_AI_TUTORIAL", true).apply()
        activity = Robolectric.buildActivity(EditPhotoActivity::class.java).setup().get()
        // The photo loads asynchronously, so no test starts until bitmapFlow holds it.
        waitUntil { activity.viewModel.bitmapFlow.value != null }
    }

    @After
    fun tearDown() = server.stop()

    private fun waitUntil(condition: () -> Boolean) {
        // Gives up after 20 s with an AssertionError. Each pass runs pending main-looper tasks,
        // checks the condition, then sleeps 20 ms so background work can advance.
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Samples the current edited bitmap at the square's centre. It is SHAPE before a removal and
     * close to BACKGROUND after one.
     */
    private fun centre() = activity.viewModel.bitmapFlow.value!!.getPixel(220, 180)

    private fun scan() {
        activity.binding.editToolsView.getBinding().autoAiButton.performClick()
        // Done when the detected objects view has entries and the activity has no open dialog
        // left.
        waitUntil { activity.binding.detectedObjectsView.objects.isNotEmpty() && activity.dialogs.isEmpty() }
    }

    /**
     * Returns the first fragment of that class in the activity's fragment manager, or null if
     * there is none.
     */
    private fun dialog(type: Class<*>) = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    @Test
    fun scanSelectRemoveUndoBrushAndRevert() {
        // With nothing to revert, revert asks nothing.
        activity.binding.revertButton.performClick()
        // Idling gives a ConfirmDialog the chance to be added, so the null check below shows that
        // none was shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, dialog(ConfirmDialog::class.java))
        scan()
        val drawing = activity.binding.editPadView.binding.drawingView
        // The scan yields exactly one mask for the square, and Remove stays disabled until a mask
        // is selected.
        assertEquals(1, drawing.masks.size)
        assertFalse(activity.binding.removeButton.isEnabled)
        // A tap on the mask selects it in the list too; its checkbox deselects it on the photo, and selects it again.
        val box = drawing.masks.values.single().second
        val tap = SystemClock.uptimeMillis()
        // An ACTION_UP at the box centre, with no DOWN before it, is enough here to select the
        // mask.
        drawing.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0))
        val list = activity.findViewById<android.view.ViewGroup>(ixvelio.app.remove.R.id.objectList)!!
        // A lambda, so each use fetches the list's current first child after tab switches and
        // clicks.
        val row = { list.getChildAt(0) as CheckBox }
        // The shape is listed under the other tab, none under people.
        activity.findViewById<android.view.View>(ixvelio.app.remove.R.id.tabPerson)!!.performClick()
        assertEquals(0, list.childCount)
        activity.findViewById<android.view.View>(ixvelio.app.remove.R.id.tabOther)!!.performClick()
        assertEquals(1, list.childCount)
        assertTrue(row().isChecked)
        // Unchecking the row clears selectedMaskIds, and checking it again restores every detected
        // key.
        row().performClick()
        assertTrue(drawing.selectedMaskIds.isEmpty())
        row().performClick()
        assertEquals(drawing.masks.keys, drawing.selectedMaskIds)
        assertTrue(activity.binding.removeButton.isEnabled)

        activity.binding.removeButton.performClick()
        // The removal has finished once undo history exists and no dialog is open.
        waitUntil { activity.viewModel.hasUndoHistory() && activity.dialogs.isEmpty() }
        assertTrue(isBackground(centre()))
        assertTrue(activity.binding.actionButton.isEnabled)
        // Compare shows the original while it is held.
        val point = floatArrayOf(220f, 180f).also { drawing.bitmapMatrix.mapPoints(it) }
        // Renders the whole drawing view into a new bitmap, so what is displayed is checked rather
        // than bitmapFlow.
        val drawn = { Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888).also { drawing.draw(android.graphics.Canvas(it)) } }
        val press = SystemClock.uptimeMillis()
        // While the button is held down the square shows again; after ACTION_UP the edited
        // background returns. The press position does not matter.
        activity.binding.compareButton.dispatchTouchEvent(MotionEvent.obtain(press, press, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertFalse(isBackground(drawn().getPixel(point[0].toInt(), point[1].toInt())))
        activity.binding.compareButton.dispatchTouchEvent(MotionEvent.obtain(press, press, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(isBackground(drawn().getPixel(point[0].toInt(), point[1].toInt())))

        activity.binding.undoButton.performClick()
        // Undo brings the centre back to exactly SHAPE and empties the history, since only one
        // removal was made.
        waitUntil { centre() == SHAPE }
        assertFalse(activity.viewModel.hasUndoHistory())
        // The object is back, unselected on the photo as in the list.
        assertTrue(drawing.selectedMaskIds.isEmpty() && !row().isChecked)

        // The brush paints over the square; Remove, offered once a stroke ends, sends that mask.
        assertFalse(activity.binding.removeButton.isEnabled)
        // Opening the brush tool and then the eraser and draw buttons turns drawing.eraserMode on
        // and off.
        activity.binding.editToolsView.getBinding().brushButton.performClick()
        activity.binding.editToolsView.getBinding().eraserButton.performClick()
        assertTrue(drawing.eraserMode)
        activity.binding.editToolsView.getBinding().drawButton.performClick()
        assertFalse(drawing.eraserMode)
        // Sliding the size shows the cursor at that size and sets the brush radius.
        activity.binding.editToolsView.onBrushSizeChange!!.invoke(true, 40)
        assertEquals(android.view.View.VISIBLE, activity.binding.brushCursor.visibility)
        assertEquals(20f, drawing.radius, 0f)
        activity.binding.editToolsView.onBrushSizeChange!!.invoke(false, 40)
        assertEquals(android.view.View.GONE, activity.binding.brushCursor.visibility)
        // Two points on row y 180, just left and right of the square (x 160..279), mapped to view
        // coordinates for the stroke.
        val corners = floatArrayOf(144f, 180f, 296f, 180f)
        drawing.bitmapMatrix.mapPoints(corners)
        // An 80-pixel bitmap radius, scaled to the view, makes the stroke band 160 px tall (y
        // 100..260), which covers the square's rows 120..239.
        drawing.radius = drawing.bitmapMatrix.mapRadius(80f)
        val time = SystemClock.uptimeMillis()
        // DOWN, one MOVE and UP draw a single straight stroke, and ending it with UP enables
        // Remove.
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0))
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, corners[2], corners[3], 0))
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, corners[2], corners[3], 0))
        assertTrue(activity.binding.removeButton.isEnabled)
        activity.binding.removeButton.performClick()
        waitUntil { activity.viewModel.hasUndoHistory() && activity.dialogs.isEmpty() }
        assertTrue(isBackground(centre()))
        // The brush mask it sent is black all along the stroke.
        val brushMask = BitmapFactory.decodeFile(GlobalContext.get().get<BitmapHandler>().getImagesDirectory() + "mask_brush")
        assertEquals(listOf(Color.BLACK, Color.BLACK), listOf(brushMask.getPixel(150, 180), brushMask.getPixel(290, 180)))

        // Now that edits exist, revert asks through a ConfirmDialog, and its OK button undoes
        // every edit.
        activity.binding.revertButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (dialog(ConfirmDialog::class.java) as ConfirmDialog).requireView().findViewById<android.view.View>(ixvelio.app.remove.R.id.btnConfirmOk)!!.performClick()
        // After the revert the square is back, no masks remain and the undo history is empty.
        waitUntil { centre() == SHAPE && drawing.masks.isEmpty() }
        assertFalse(activity.viewModel.hasUndoHistory())
    }

    @Test
    fun theInterstitialFollowsTheConfiguredRemovalAndAScanOfAPlainPhotoSaysNothingWasFound() {
        // AdsService state is global, so the counter is read before the removal and the test waits
        // for exactly one more shown ad.
        AdsService.removeCount = 2
        val shown = AdsService.adCounter
        removeTheShape()
        waitUntil { AdsService.adCounter == shown + 1 }

        val handler = GlobalContext.get().get<BitmapHandler>()
        // Overwrites the temp photo with plain grey and opens a fresh editor, so its scan finds
        // nothing and toasts editor_no_object.
        FileOutputStream(handler.getTempImagePath()).use {
            Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888).apply { eraseColor(BACKGROUND) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        activity = Robolectric.buildActivity(EditPhotoActivity::class.java).setup().get()
        waitUntil { activity.viewModel.bitmapFlow.value != null }
        activity.binding.editToolsView.getBinding().autoAiButton.performClick()
        // Waits for a non-null detectedObjects value rather than calling scan(), because an empty
        // result would keep scan() waiting until it timed out.
        waitUntil { activity.viewModel.detectedObjects.value != null && activity.dialogs.isEmpty() }
        assertEquals(activity.getString(ixvelio.app.remove.R.string.editor_no_object), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun apiAndNetworkErrorsShowTheirPopups() {
        scan()
        // Selects every mask directly, without a tap, so Remove has something to send.
        activity.binding.editPadView.binding.drawingView.selectedMaskIds.addAll(activity.binding.editPadView.binding.drawingView.masks.keys)
        // With the server stopped but a network still reported, the remove request fails and the
        // popup shows errorType 2. With no active network it shows errorType 1 instead.
        server.stop()
        activity.binding.removeButton.performClick()
        waitUntil { (dialog(ErrorPopupFragment::class.java) as ErrorPopupFragment?)?.errorType == 2 }

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.binding.removeButton.performClick()
        waitUntil { (dialog(ErrorPopupFragment::class.java) as ErrorPopupFragment?)?.errorType == 1 }
        // Neither failure changed the photo: the square is still at the centre.
        assertEquals(SHAPE, centre())
    }

    private fun removeTheShape() {
        scan()
        val drawing = activity.binding.editPadView.binding.drawingView
        drawing.selectedMaskIds.addAll(drawing.masks.keys)
        activity.binding.removeButton.performClick()
        waitUntil { activity.viewModel.hasUndoHistory() && activity.dialogs.isEmpty() }
    }

    /** Save, and the sheet of qualities for a user who is not pro. */
    private fun saveTiers(): QualityTierSheet {
        activity.binding.actionButton.performClick()
        // The sheet is a fragment, so the looper must run for it to be added before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog(QualityTierSheet::class.java) as QualityTierSheet
    }

    private fun galleryOutput(): ByteArrayOutputStream {
        val saved = ByteArrayOutputStream()
        (0L..3L).forEach {
            // Registers one buffer for image URIs with ids 0 to 3, so a gallery insert given any
            // of those ids writes its bytes here.
            shadowOf(activity.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$it"), saved)
        }
        return saved
    }

    @Test
    fun standardSavesTheWatermarkedPhotoAndTheSavedPopupSharesIt() {
        removeTheShape()
        val gallery = galleryOutput()
        saveTiers().binding.vStandardQuality.performClick()
        // Saving is complete once the saved popup has a view.
        waitUntil { activity.saveFinishDialog?.view != null }
        val saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        // Standard quality keeps the small photo's 480 px width. The removed centre is background,
        // while (455, 345) near the bottom-right corner is not, which is where the watermark
        // shows.
        assertEquals(480, saved.width)
        assertTrue(isBackground(saved.getPixel(220, 180)))
        assertFalse(isBackground(saved.getPixel(455, 345)))
        // Each save adds one to SAVED_IMAGE_COUNT in the snap_edit preferences.
        assertEquals(1, activity.getSharedPreferences("snap_edit", 0).getInt("SAVED_IMAGE_COUNT", 0))

        activity.saveFinishDialog!!.requireView().findViewById<android.view.View>(ixvelio.app.remove.R.id.btnShare)!!.performClick()
        // Share starts a chooser whose inner intent carries the saved URI as EXTRA_STREAM.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.viewModel.savedUri, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun theSavedPopupOpensThePickerAndClosesToTheSharingPromptOnce() {
        removeTheShape()
        galleryOutput()
        saveTiers().binding.vStandardQuality.performClick()
        waitUntil { activity.saveFinishDialog?.view != null }
        popupButton(ixvelio.app.remove.R.id.btnNewImage).performClick()
        // New image starts the picker for a result; its intent is kept so a result can be
        // delivered to it later.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, picker.component!!.className)

        // SharingPrompt.shown is global, so it is reset to let the first close in this test show
        // the prompt.
        SharingPrompt.shown = false
        for (time in 1..2) {
            val popup = activity.saveFinishDialog
            activity.viewModel.saveImageToGallery()
            // Each saveImageToGallery call creates a new saved popup, so the wait compares it by
            // identity with the previous one.
            waitUntil { activity.saveFinishDialog !== popup && activity.saveFinishDialog?.view != null }
            popupButton(ixvelio.app.remove.R.id.btnClose).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val prompts = activity.supportFragmentManager.fragments.filterIsInstance<SharingDialog>()
            // Only the first close shows a SharingDialog; the second finds it already shown and
            // adds none.
            assertEquals(if (time == 1) 1 else 0, prompts.size)
            prompts.forEach { it.dismiss() }
        }

        // The photo picked after New image opens in a new editor, in place of this one.
        val photo = java.io.File(activity.cacheDir, "picked.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returning a picked file URI to the picker request makes this activity finish and start a
        // new EditPhotoActivity.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { activity.isFinishing }
        assertEquals(EditPhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun popupButton(id: Int) = activity.saveFinishDialog!!.requireView().findViewById<android.view.View>(id)!!

    @Test
    fun highSavesAtHighAfterTheRewardedAdElseToastsAndBestOpensThePlans() {
        removeTheShape()
        AdsService.loadAd(AdLoadCallback)
        galleryOutput()
        saveTiers().binding.vStandardQuality.performClick()
        waitUntil { activity.saveFinishDialog?.view != null }
        // The first standard save's popup is dismissed so the next save can open its own.
        activity.saveFinishDialog!!.dismissDialog()
        // The high row is offered, and a second save keeps the edit too.
        val gallery = galleryOutput()
        val tiers = saveTiers()
        assertEquals(android.view.View.VISIBLE, tiers.binding.vHighQuality.visibility)
        tiers.binding.vHighQuality.performClick()
        waitUntil { activity.saveFinishDialog?.view != null }
        val saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        // High quality is 2000 px wide. The square's centre scales to (916, 750) there: 220 ×
        // 2000/480 ≈ 916 and 180 × 1500/360 = 750.
        assertEquals(2000, saved.width)
        assertTrue(isBackground(saved.getPixel(916, 750)))

        // An ad closed before its end earns nothing: the toast says so and nothing is saved.
        activity.saveFinishDialog!!.dismissDialog()
        // A RewardedAd whose show only posts the dismiss callback and never calls the reward
        // listener, so no reward is earned.
        AdsService.fullScreenAd = object : RewardedAd() {
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
                this.callback = callback
            }
            override fun show(activity: Activity, rewardListener: OnUserEarnedRewardListener) {
                android.os.Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
            }
        }
        saveTiers().binding.vHighQuality.performClick()
        // Runs the posted dismissal so the not-watched toast appears and nothing is saved.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(ixvelio.app.remove.R.string.toast_not_watch_ads), ShadowToast.getTextOfLatestToast())

        saveTiers().binding.vBestQuality.performClick()
        // For a user who is not pro, the best tier opens the premium plans for a result.
        assertEquals(PremiumPlanActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aProUserSavesAtTheBestQualityWithNoWatermarkOrTiers() {
        removeTheShape()
        // The premium flag persists in the DataStore, so it is set back to false at the end of
        // this test.
        runBlocking { activity.dataStore.updatePremiumStatus(true) }
        val gallery = galleryOutput()
        activity.binding.actionButton.performClick()
        waitUntil { activity.saveFinishDialog?.view != null }
        assertEquals(null, dialog(QualityTierSheet::class.java))
        val saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        // A pro save skips the tier sheet and writes the full 2400 px copy. (2275, 1725) is the
        // watermark point (455, 345) times 5, and it is background here, so no watermark is drawn.
        assertEquals(2400, saved.width)
        assertTrue(isBackground(saved.getPixel(2275, 1725)))
        runBlocking { activity.dataStore.updatePremiumStatus(false) }
    }

    @Test
    fun theTutorialShowsOnce() {
        // setUp marked the tutorial as seen, so this editor starts with it hidden.
        assertEquals(android.view.View.GONE, activity.tutorialBinding.root.visibility)
        activity.getSharedPreferences("snap_edit", 0).edit().putBoolean("SHOWN_AI_TUTORIAL", false).apply()
        val first = Robolectric.buildActivity(EditPhotoActivity::class.java).setup().get()
        assertEquals(android.view.View.VISIBLE, first.tutorialBinding.root.visibility)
        // Its brush step closes it and picks the brush.
        first.tutorialBinding.tutorialBrush.performClick()
        assertEquals(android.view.View.GONE, first.tutorialBinding.root.visibility)
        // The tutorial's brush step also switches the tools to BRUSH mode.
        assertEquals(EditToolsView.EditToolMode.BRUSH, first.binding.editToolsView.mode)
        val second = Robolectric.buildActivity(EditPhotoActivity::class.java).setup().get()
        // After the brush step, a later editor keeps the tutorial hidden.
        assertEquals(android.view.View.GONE, second.tutorialBinding.root.visibility)
    }

    /**
     * A colour counts as background when each channel is within 23 of 236, so near-grey pixels
     * left by removal or image encoding still pass. SHAPE's red channel, for example, is 76 away
     * and fails.
     */
    private fun isBackground(color: Int) =
        maxOf(Math.abs(Color.red(color) - Color.red(BACKGROUND)), Math.abs(Color.green(color) - Color.green(BACKGROUND)),
            Math.abs(Color.blue(color) - Color.blue(BACKGROUND))) < 24

    companion object {
        /**
         * SHAPE differs from BACKGROUND by 76, 216 and 206 per channel, far outside the tolerance
         * in isBackground.
         */
        private val BACKGROUND = Color.rgb(236, 236, 236)
        private val SHAPE = Color.rgb(160, 20, 30)
    }
}
