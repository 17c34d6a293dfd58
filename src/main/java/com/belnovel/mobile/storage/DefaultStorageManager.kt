/*
 * StorageManager backed by Android's private SharedPreferences and plain java.io file streams,
 * with no encryption.
 */
package com.belnovel.mobile.storage

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

/**
 * Plain private preferences and files.
 */
class DefaultStorageManager(context: Context) : StorageManager {
    /**
     * Keeping the application context means an activity passed in is not retained by this object.
     */
    private val context: Context = context.applicationContext

    override fun getSharedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun openFileInput(uri: URI): InputStream = FileInputStream(File(uri))

    /**
     * FileOutputStream truncates an existing file at this path.
     */
    override fun openFileOutput(uri: URI): OutputStream = FileOutputStream(File(uri))
}
