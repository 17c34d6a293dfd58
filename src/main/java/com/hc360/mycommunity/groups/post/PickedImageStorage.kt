package com.hc360.mycommunity.groups.post

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Copies the image the photo picker returned into the app's files, so the post can upload it
 * after the picker's read grant is gone. Returns the copy's path, or null when the image cannot
 * be read.
 */
internal fun Context.copyPickedImageToInternalStorage(uri: Uri): String? =
    try {
        val target = File(filesDir, "post_image_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
            target.absolutePath
        }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
