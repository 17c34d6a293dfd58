/*
 * Routes the session data file through a StorageManager. The inherited file and objectInputStream
 * are used, so any encryption comes from the manager passed in.
 */
package com.belnovel.mobile.storage

import android.content.Context
import com.belnovel.mobile.SessionDataFileSerializer
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Reads and writes the session data file through a [StorageManager].
 */
class StorageManagerFileSerializer(context: Context, private val storageManager: StorageManager) : SessionDataFileSerializer(context) {
    override fun openInputStream(): ObjectInputStream =
        objectInputStream(storageManager.openFileInput(file.toURI()))

    /**
     * The manager's output stream replaces the file's contents when it is written.
     */
    override fun openOutputStream(): ObjectOutputStream =
        ObjectOutputStream(storageManager.openFileOutput(file.toURI()))
}
