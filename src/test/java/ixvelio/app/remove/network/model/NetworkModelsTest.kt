/*
 * Checks the request models that turn session ids, image files and mask lists into OkHttp
 * multipart parts. It also checks that Gson maps the API's JSON responses onto their model
 * classes. Two extension helpers read a part back: disposition returns its Content-Disposition
 * header, and text writes its body into an okio Buffer and reads it as UTF-8.
 */
package ixvelio.app.remove.network.model

import com.google.gson.Gson
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NetworkModelsTest {

    /**
     * Both !! throw if the part was built without headers or without this header, failing the test
     * at that point.
     */
    private fun MultipartBody.Part.disposition() = headers!!["Content-Disposition"]!!

    private fun MultipartBody.Part.text() = Buffer().also { body.writeTo(it) }.readUtf8()

    @Test
    fun requestModelsGiveTheApiMultipartParts() {
        // Three bytes are enough, because only the part name, the file name and the media type are
        // checked, never the image content.
        val image = File.createTempFile("preview", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val erase = EraseObjectModel()
        erase.setSessionId("s-1")
        erase.setOriginalPreviewImage(image)
        erase.setMaskObjects(listOf(MaskObject(listOf(1, 2, 3, 4), "bWFzaw")))
        assertEquals("form-data; name=\"session_id\"", erase.sessionId!!.disposition())
        assertEquals("s-1", erase.sessionId!!.text())
        assertEquals("form-data; name=\"original_preview_image\"; filename=\"${image.name}\"", erase.originalImage!!.disposition())
        assertEquals("image/*", erase.originalImage!!.body.contentType().toString())
        // The mask list is serialised as a JSON array of objects with box and mask keys. An empty
        // list still gives a part whose body is [].
        assertEquals("[{\"box\":[1,2,3,4],\"mask\":\"bWFzaw\"}]", erase.maskObjects!!.text())
        erase.setMaskObjects(emptyList())
        assertEquals("[]", erase.maskObjects!!.text())

        val save = SaveLargeImageModel()
        save.setSessionId("s-2")
        save.setOriginalImageFile(image)
        save.setPreviewImageFile(image)
        save.setPreviewMask(image)
        assertEquals("s-2", save.sessionId!!.text())
        assertTrue(save.originalImage!!.disposition().contains("name=\"original_large_image\""))
        assertTrue(save.previewImage!!.disposition().contains("name=\"preview_image_to_save\""))
        assertTrue(save.maskBase!!.disposition().contains("name=\"preview_mask_to_save\""))

        val scan = ScanObjectModel()
        scan.setOriginalPreviewImage(image)
        // sessionId stays null when its setter was never called.
        assertNull(scan.sessionId)
        assertTrue(scan.originalPreviewImage!!.disposition().contains("name=\"original_preview_image\""))
    }

    @Test
    fun gsonReadsTheResponsesWithTheDeclaredDefaults() {
        val gson = Gson()
        // The properties read below (objects, type, objectName) have names that differ from the
        // JSON keys. A plain Gson() has no naming policy, so this mapping has to come from the
        // model classes themselves.
        val scan = gson.fromJson(
            """{"event_id":"e","session_id":"s","detected_objects":[{"mask_id":"m1","object_type":"person",
               "object_description":"man","accuracy":"0.9","mask":"AA==","box":[1.0,2.0,3.0,4.0],"maskImageBase64":"x"}]}""",
            ScanObjectResponse::class.java
        )
        assertEquals("s", scan.sessionId)
        val detected = scan.objects.single()
        assertEquals("m1", detected.maskId)
        assertEquals("person", detected.type)
        assertEquals("man", detected.objectName)
        assertEquals(4, detected.box.size)

        val erase = gson.fromJson(
            """{"session_id":"s","event_id":"e","edited_image":{"image_id":"i","image":"Zm9v","mask":"bQ=="}}""",
            EraseObjectResponseV5::class.java
        )
        assertEquals("Zm9v", erase.editedImage!!.image)
        assertEquals("i", erase.editedImage!!.imageId)

        // Keys absent from the JSON leave nullable fields null, as sessionId shows, and event_id
        // lands in newImageId.
        val large = gson.fromJson("""{"event_id":"n","large_image_to_save":"L"}""", LargeImageResponse::class.java)
        assertEquals("n", large.newImageId)
        assertEquals("L", large.largeImageToSave)
        assertNull(large.sessionId)

        // The older erase response uses keys different from EraseObjectResponseV5, and both still
        // parse.
        val old = gson.fromJson("""{"new_image_base64":"b","old_image_id":"o"}""", EraseObjectResponse::class.java)
        assertEquals("b", old.newImage)
        assertEquals("o", old.oldImageId)
    }
}
