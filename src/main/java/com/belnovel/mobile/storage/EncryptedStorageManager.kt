/*
 * StorageManager that encrypts preferences and files with one MasterKey through the AndroidX
 * security library. The same key and schemes must be used to read data as were used to write it,
 * or reads fail.
 */
package com.belnovel.mobile.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

/**
 * Preferences and files encrypted with [masterKey].
 */
class EncryptedStorageManager(context: Context, private val masterKey: MasterKey) : StorageManager {
    private val context: Context = context.applicationContext

    /**
     * Each call creates a new EncryptedSharedPreferences instance. Keys are encrypted with the
     * deterministic AES256_SIV scheme so the same key name always finds its entry, and values use
     * AES256_GCM.
     */
    override fun getSharedPreferences(name: String): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            name,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * Reading decrypts through the same builder as writing, so a file written by
     * DefaultStorageManager is not readable here.
     */
    override fun openFileInput(uri: URI): InputStream = encryptedFile(File(uri)).openFileInput()

    override fun openFileOutput(uri: URI): OutputStream {
        // An encrypted file cannot be opened for output over an existing one.
        val file = File(uri)
        if (file.exists()) file.delete()
        return encryptedFile(file).openFileOutput()
    }

    /**
     * Both directions build the EncryptedFile with the same key and AES256_GCM_HKDF_4KB scheme.
     */
    private fun encryptedFile(file: File) =
        EncryptedFile.Builder(context, file, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build()
}
