// Stand-in for the device's media provider (authority "media"), which Robolectric lacks, for tests
// and the start command: each insert gets a new content uri backed by a file under target/media/
// (the inserted relative path and display name), which openFile opens for writing.
package standin

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

class MediaStandInProvider : ContentProvider() {
    /** The files inserted so far, in order; the id of a uri is its index plus one. */
    val files = mutableListOf<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = File("target/media", values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).orEmpty())
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "item${files.size + 1}"
        files += File(dir.apply { mkdirs() }, name).absoluteFile
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
