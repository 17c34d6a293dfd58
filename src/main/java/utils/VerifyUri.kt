package utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Copies the picked image behind [uri] into the app's cache and returns that file, or null when
 * the uri cannot be read.
 */
fun verifyUri(context: Context, uri: Uri): File? = try {
    context.contentResolver.openInputStream(uri)?.use { input ->
        val file = File(context.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { output -> input.copyTo(output) }
        file
    }
} catch (e: IOException) {
    null
} catch (e: SecurityException) {
    null
}
