package editor

import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import apiserver.ApiServer
import app.core.BitmapHandler
import app.network.ApiService
import app.remove.erase.erase
import app.remove.erase.startAIScan
import app.remove.erase.undoChange
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.ScreenState
import java.io.FileOutputStream
import java.util.Collections

/** The editor's jobs through the view model against the API stand-in: scan, remove, undo, revert. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditPhotoViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var viewModel: EditPhotoViewModel
    private val states = Collections.synchronizedList(mutableListOf<ScreenState>())
    private val collector = CoroutineScope(Dispatchers.Default)

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val handler = koin.get<BitmapHandler>()
        // A plain grey photo with a dark red square in it, as the picker leaves it.
        val photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888)
        photo.eraseColor(BACKGROUND)
        for (x in 40 until 70) for (y in 30 until 60) photo.setPixel(x, y, SHAPE)
        for (path in listOf(handler.getTempImagePath(), handler.getLargeTempImagePath())) {
            FileOutputStream(path).use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(ApiService::class.java)
        viewModel = EditPhotoViewModel(handler, koin.get(), context, api)
        collector.launch { viewModel.screenStates.collect { states.add(it) } }
        viewModel.loadInitialBitmap()
        var waited = 0
        while (viewModel.bitmapFlow.value == null && waited++ < 200) Thread.sleep(50)
    }

    @After
    fun tearDown() {
        server.stop()
        collector.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    private fun shown(): Bitmap = viewModel.bitmapFlow.value!!

    private fun isBackground(color: Int) =
        maxOf(Math.abs(Color.red(color) - Color.red(BACKGROUND)), Math.abs(Color.green(color) - Color.green(BACKGROUND)),
            Math.abs(Color.blue(color) - Color.blue(BACKGROUND))) < 24

    @Test
    fun scanFindsTheShapeRemoveErasesItUndoAndRevertRestore() = runBlocking {
        assertEquals(listOf(ImageQuality.NORMAL), viewModel.imageQualities)
        viewModel.startAIScan(System.currentTimeMillis().toDouble())
        val objects = viewModel.detectedObjects.value!!
        assertEquals(1, objects.size)
        val box = objects[0].box
        assertTrue(box[0] <= 40 && box[1] <= 30 && box[2] >= 70 && box[3] >= 60 && box[2] - box[0] < 40)

        viewModel.erase(null, listOf(objects[0].maskId))
        assertTrue(isBackground(shown().getPixel(55, 45)))
        assertTrue(viewModel.hasUndoHistory())
        assertEquals(listOf(objects[0].maskId), viewModel.selectedIds)

        viewModel.undoChange()
        assertEquals(SHAPE, shown().getPixel(55, 45))
        assertFalse(viewModel.hasUndoHistory())
        assertTrue(viewModel.selectedIds.isEmpty())

        // A brush stroke over the square removes it as well; revert brings the original back.
        val brush = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888)
        for (x in 36 until 74) for (y in 26 until 64) brush.setPixel(x, y, Color.RED)
        viewModel.erase(brush, emptyList())
        assertTrue(isBackground(shown().getPixel(55, 45)))
        viewModel.revert()
        assertEquals(SHAPE, shown().getPixel(55, 45))
        assertFalse(viewModel.hasUndoHistory())
        Thread.sleep(200)
        assertTrue(states.containsAll(listOf(ScreenState.DetectedObject, ScreenState.DeleteObjectSuccess,
            ScreenState.UndoDone, ScreenState.Reverted)))
    }

    @Test
    fun apiAndNetworkFailuresEmitTheirErrorStates() = runBlocking {
        server.stop()
        viewModel.erase(null, listOf("1"))
        assertEquals(SHAPE, shown().getPixel(55, 45))
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        viewModel.startAIScan(0.0)
        Thread.sleep(200)
        assertEquals(listOf(ScreenState.APIError, ScreenState.InternetError), states.toList())
    }

    private companion object {
        val BACKGROUND = Color.rgb(236, 236, 236)
        val SHAPE = Color.rgb(160, 20, 30)
    }
}
