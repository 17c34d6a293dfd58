package fileutils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies the content behind [uri] (a picked image) into the app's cache and returns the copy's
 * path, or null when the content cannot be read.
 */
fun Context.toFile(uri: Uri): String? {
    val input = contentResolver.openInputStream(uri) ?: return null
    val file = File(cacheDir, "picked_${System.currentTimeMillis()}")
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file.absolutePath
}
