package utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/** File helpers for content the user picks through the system pickers. */
object FileUtils {
    /**
     * Copies the picked content [uri] into the app's cache and returns the copy's path; null when
     * the content cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked"
        val file = File(context.cacheDir, "picked_$name")
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
