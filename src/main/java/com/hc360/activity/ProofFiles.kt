package com.hc360.activity

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked proof (a content or file URI) into a file path that the upload can read: a file
 * URI gives its own path; other URIs are copied into the app's cache under their display name.
 * Null when the URI cannot be read.
 */
object ProofFiles {
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        val target = File(File(context.cacheDir, "proofs").apply { mkdirs() }, File(name).name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.path
    }
}
