package com.belnovel.common

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object BitmapUtil {
    /**
     * Writes the bitmap as a PNG to a new file in the app's private files directory.
     */
    @JvmStatic
    fun saveBitmapToPrivateStorage(context: Context, bitmap: Bitmap): File {
        val file = File(context.filesDir, "belnovel_image_${UUID.randomUUID()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
