package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * A local path for a picked document or photo: a file URI gives its own path; a content URI is
 * copied into the app's cache under its display name. Null when the URI cannot be read.
 */
fun getFilePath(context: Context, uri: Uri): String? {
    if (uri.scheme == "file") return uri.path
    val resolver = context.contentResolver
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: uri.lastPathSegment ?: return null
    val target = File(context.cacheDir, File(name).name)
    val copied = resolver.openInputStream(uri)?.use { input ->
        target.outputStream().use { output -> input.copyTo(output) }
        true
    } ?: false
    return if (copied) target.absolutePath else null
}
