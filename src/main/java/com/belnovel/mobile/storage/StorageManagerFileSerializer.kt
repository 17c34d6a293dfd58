package com.belnovel.mobile.storage

import android.content.Context
import com.belnovel.common.SerialVersionOverrideInputStream
import com.belnovel.mobile.SessionDataFileSerializer
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Reads and writes the session data file through a [StorageManager].
 */
class StorageManagerFileSerializer(context: Context, private val storageManager: StorageManager) : SessionDataFileSerializer(context) {
    override fun openInputStream(): ObjectInputStream =
        storageManager.openFileInput(file.toURI()).let { input ->
            try {
                SerialVersionOverrideInputStream(input)
            } catch (e: Exception) {
                input.close()
                throw e
            }
        }

    override fun openOutputStream(): ObjectOutputStream =
        ObjectOutputStream(storageManager.openFileOutput(file.toURI()))
}
