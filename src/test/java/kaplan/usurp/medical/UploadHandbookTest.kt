/*
 * Robolectric tests of the handbook upload screen, hosted as a fragment in the home screen's frame
 * container after a seeded user signs in. `pick` taps Upload handbook and answers the resulting
 * content request with a file served by `PickedDocuments`, a content provider registered for the
 * test. Files come from `pdf` in the system temp directory. After an upload, a reopen and a
 * delete, the tests read the screen text to see what the fragment got back from the server. The
 * helpers live in a companion object so other test classes can call them.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

/** Job 4: the handbook upload screen, hosted in the home screen's frame as another build's menu would. */
@RunWith(RobolectricTestRunner::class)
class UploadHandbookTest {

    /** The document provider that answers the picker: files the run made, by path. */
    class PickedDocuments : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns a single row holding the name and byte length of the file whose path is the
         * URI's path, as a picker's provider would.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(File(uri.path!!).name, File(uri.path!!).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Every file is reported as a PDF, whatever its extension.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Writes do nothing: insert gives null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    companion object {
        fun host(home: HomeScreenActivity, arguments: Bundle = Bundle()): UploadHandbookFragment {
            val fragment = UploadHandbookFragment().apply { this.arguments = arguments }
            // The transaction is added to the back stack and committed asynchronously, which is
            // why the wait below is needed before the fragment is used.
            home.supportFragmentManager.beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit()
            // The condition never holds, so this call only lets 3000 ms of the main loop run while
            // the fragment attaches.
            Screens.runUntil(3000) { false }
            return fragment
        }

        /** Taps Upload handbook and answers the document picker with [file]. */
        fun pick(home: HomeScreenActivity, file: File) {
            // Registers the provider under "documents.test", the authority of the URI returned at
            // the end of this method.
            Robolectric.setupContentProvider(PickedDocuments::class.java, "documents.test")
            Screens.click(home, "Upload handbook")
            // Reading this consumes the pending request; it is null, and the next line throws, if
            // the tap started no picker.
            val asked = shadowOf(home).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
            // The absolute path is appended after the authority, so the provider's `uri.path` is
            // the file's own path.
            shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://documents.test" + file.absolutePath)))
        }

        /**
         * Writes a minimal PDF header and trailer; a positive size then extends the file to
         * exactly that many bytes, and a size under the header's length would truncate it.
         */
        fun pdf(name: String, size: Long = 0): File = File(System.getProperty("java.io.tmpdir"), name).apply {
            writeBytes("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".toByteArray())
            if (size > 0) RandomAccessFile(this, "rw").use { it.setLength(size) }
        }
    }

    @Test
    fun pickedPdfIsUploadedShownFromTheServerAndDeleted() {
        val home = Screens.signInToHome("dana@example.com", "dana-pass") as HomeScreenActivity
        host(home)
        pick(home, pdf("dana-handbook.pdf"))
        // Waits until the file name shows and no dialog is open, meaning the upload finished.
        Screens.runUntil { Screens.find(home, "Current file: dana-handbook.pdf") != null && Screens.dialog() == null }
        // Opened again, the screen asks the server (getHandBook) for the stored file.
        host(home)
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "Current file: dana-handbook.pdf") != null })
        home.findViewById<android.view.View>(R.id.iv_delete).performClick()
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "dana-handbook.pdf was deleted") != null })
        host(home)
        Screens.runUntil(3000) { false }
        assertNull(Screens.describe(home), Screens.find(home, "Current file"))
    }

    @Test
    fun fileOver25MegabytesIsRefusedBeforeUpload() {
        val home = Screens.signInToHome("dana@example.com", "dana-pass") as HomeScreenActivity
        host(home)
        // 25 × 1048576 + 1 = 26214401 bytes, one byte over the 25 MiB limit the test name gives.
        pick(home, pdf("dana-big.pdf", 25L * 1048576 + 1))
        assertTrue(Screens.runUntil { Screens.dialogText() == home.getString(R.string.dialog_error_message) })
        host(home)
        Screens.runUntil(3000) { false }
        // After the refusal, reopening the screen shows no current file and still offers the
        // upload.
        assertNull(Screens.describe(home), Screens.find(home, "Current file"))
        assertNotNull(Screens.find(home, "Upload handbook"))
    }
}
