package ixvelio.app.remove.screen.editor

import android.graphics.Bitmap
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
    private lateinit var server: ApiServer
    private lateinit var activity: EditPhotoActivity

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        loadKoinModules(module {
            single<ApiService> {
                Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create(Gson()))
                    .addCallAdapterFactory(CoroutineCallAdapterFactory()).build().create(ApiService::class.java)
            }
        })
        val handler = GlobalContext.get().get<BitmapHandler>()
        val photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888)
        photo.eraseColor(BACKGROUND)
        for (x in 40 until 70) for (y in 30 until 60) photo.setPixel(x, y, SHAPE)
        for (path in listOf(handler.getTempImagePath(), handler.getLargeTempImagePath())) {
            FileOutputStream(path).use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", 0).edit().putBoolean("SHOWN_AI_TUTORIAL", true).apply()
        activity = Robolectric.buildActivity(EditPhotoActivity::class.java).setup().get()
        waitUntil { activity.viewModel.bitmapFlow.value != null }
    }

    @After
    fun tearDown() = server.stop()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun centre() = activity.viewModel.bitmapFlow.value!!.getPixel(55, 45)

    private fun scan() {
        activity.binding.editToolsView.getBinding().autoAiButton.performClick()
        waitUntil { activity.binding.detectedObjectsView.objects.isNotEmpty() && activity.dialogs.isEmpty() }
    }

    private fun dialog(type: Class<*>) = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    @Test
    fun scanSelectRemoveUndoBrushAndRevert() {
        scan()
        val drawing = activity.binding.editPadView.binding.drawingView
        assertEquals(1, drawing.masks.size)
        assertFalse(activity.binding.removeButton.isEnabled)
        // Ticking the object in the list selects its mask on the photo.
        (activity.findViewById<android.view.ViewGroup>(ixvelio.app.remove.R.id.objectList)!!.getChildAt(0) as CheckBox).performClick()
        assertEquals(drawing.masks.keys, drawing.selectedMaskIds)
        assertTrue(activity.binding.removeButton.isEnabled)

        activity.binding.removeButton.performClick()
        waitUntil { activity.viewModel.hasUndoHistory() && activity.dialogs.isEmpty() }
        assertTrue(isBackground(centre()))
        assertTrue(activity.binding.actionButton.isEnabled)

        activity.binding.undoButton.performClick()
        waitUntil { centre() == SHAPE }
        assertFalse(activity.viewModel.hasUndoHistory())

        // The brush paints over the square; Remove sends that mask.
        activity.binding.editToolsView.getBinding().brushButton.performClick()
        val corners = floatArrayOf(36f, 45f, 74f, 45f)
        drawing.bitmapMatrix.mapPoints(corners)
        drawing.radius = drawing.bitmapMatrix.mapRadius(20f)
        val time = SystemClock.uptimeMillis()
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0))
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, corners[2], corners[3], 0))
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, corners[2], corners[3], 0))
        activity.updateUi()
        activity.binding.removeButton.performClick()
        waitUntil { activity.viewModel.hasUndoHistory() && activity.dialogs.isEmpty() }
        assertTrue(isBackground(centre()))

        activity.binding.revertButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (dialog(ConfirmDialog::class.java) as ConfirmDialog).requireView().findViewById<android.view.View>(ixvelio.app.remove.R.id.btnConfirmOk)!!.performClick()
        waitUntil { centre() == SHAPE && drawing.masks.isEmpty() }
        assertFalse(activity.viewModel.hasUndoHistory())
    }

    @Test
    fun apiAndNetworkErrorsShowTheirPopups() {
        scan()
        activity.binding.editPadView.binding.drawingView.selectedMaskIds.addAll(activity.binding.editPadView.binding.drawingView.masks.keys)
        server.stop()
        activity.binding.removeButton.performClick()
        waitUntil { (dialog(ErrorPopupFragment::class.java) as ErrorPopupFragment?)?.errorType == 2 }

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.binding.removeButton.performClick()
        waitUntil { (dialog(ErrorPopupFragment::class.java) as ErrorPopupFragment?)?.errorType == 1 }
        assertEquals(SHAPE, centre())
    }

    private fun isBackground(color: Int) =
        maxOf(Math.abs(Color.red(color) - Color.red(BACKGROUND)), Math.abs(Color.green(color) - Color.green(BACKGROUND)),
            Math.abs(Color.blue(color) - Color.blue(BACKGROUND))) < 24

    companion object {
        private val BACKGROUND = Color.rgb(236, 236, 236)
        private val SHAPE = Color.rgb(160, 20, 30)
    }
}
