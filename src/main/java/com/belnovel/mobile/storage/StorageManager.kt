package com.belnovel.mobile.storage

import android.content.SharedPreferences
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

/**
 * Where the SDK keeps its preferences and files.
 */
interface StorageManager {
    fun getSharedPreferences(name: String): SharedPreferences

    fun openFileInput(uri: URI): InputStream

    fun openFileOutput(uri: URI): OutputStream
}
