/*
 * Keeps the SDK's session state in a single SessionData object: queued records, record images,
 * per-peripheral Bluetooth data and the stored user. The serializer reads that object on first
 * use, and save() writes it back. Each member is synchronized on this instance. The collection
 * getters return sessionData's live collections, so changes made through them reach disk only on a
 * later save(). Only the Bluetooth setter, storeUser and removeStoredUser call save() themselves.
 */
package com.belnovel.mobile

import android.content.Context
import android.graphics.Bitmap
import com.belnovel.common.BitmapUtil
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.record.Record
import java.io.File
import java.io.IOException
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

class SessionStorageImpl(context: Context, private val serializer: SessionDataFileSerializer) : SessionStorage, UserStorage {
    /**
     * Holding the application context means this long-lived object keeps no Activity alive.
     */
    private val context: Context = context.applicationContext

    /**
     * If reading throws any Exception, the error is logged and an empty SessionData is used, so
     * previously stored state is not loaded.
     */
    private val sessionData: SessionData by lazy {
        try {
            serializer.read()
        } catch (e: Exception) {
            BelnovelLog.e(e)
            BelnovelLog.e("Failed to read SessionData. Returning a new instance for compatibility")
            SessionData()
        }
    }

    @Synchronized
    override fun getDataForBluetoothPeripheralID(peripheralID: Int): ConcurrentHashMap<String, ConcurrentHashMap<String, Any>> {
        return sessionData.getDataForBluetoothPeripheralID(peripheralID)
    }

    @Synchronized
    override fun setDataForBluetoothPeripheral(peripheralID: Int, data: ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>) {
        sessionData.setDataForBluetoothPeripheral(peripheralID, data)
        save()
    }

    /**
     * Each image file is deleted before the map that lists the files is emptied. After that, the
     * serializer clears its persisted copy.
     */
    @Synchronized
    override fun clear() {
        queuedRecords.clear()
        imageRecordQueue.clear()
        for (file in recordImageMap.values) {
            file.delete()
        }
        recordImageMap.clear()
        serializer.clear()
    }

    @Synchronized
    override fun deleteFile(identifier: String): Boolean {
        // Returns false both when no image is registered for the identifier and when the deletion
        // fails.
        return getImage(identifier)?.delete() ?: false
    }

    @Synchronized
    override fun getImage(identifier: String): File? {
        return sessionData.imageQueue[identifier]
    }

    @get:Synchronized
    override val imageRecordQueue: MutableMap<String, Record>
        get() = sessionData.imageRecordQueue

    @get:Synchronized
    override val queuedRecords: Queue<Record>
        get() = sessionData.records

    /**
     * Linear scan that returns the first record with a matching identifier, or null if none
     * matches.
     */
    @Synchronized
    override fun getRecord(identifier: String): Record? {
        val queued = queuedRecords
        for (record in queued) {
            if (identifier == record.identifier) {
                return record
            }
        }
        return null
    }

    @get:Synchronized
    override val recordImageMap: MutableMap<String, File>
        get() = sessionData.imageQueue

    @get:Synchronized
    override val storedUser: User?
        get() = sessionData.user

    /**
     * Any stored record with the same identifier is removed first, so each identifier appears at
     * most once. Putting a record with id "a" over an existing "a" replaces the old object.
     */
    @Synchronized
    override fun putRecord(record: Record): Boolean {
        removeRecord(record)
        return sessionData.records.add(record)
    }

    @Synchronized
    override fun removeRecord(record: Record): Boolean {
        // Removes only the first match. That is enough because putRecord keeps identifiers unique.
        for (storedRec in queuedRecords) {
            if (storedRec.identifier == record.identifier) {
                return sessionData.records.remove(storedRec)
            }
        }
        return false
    }

    @Synchronized
    override fun removeStoredUser(): User? {
        // Returns the previous user, or null if none was stored, and persists the cleared state.
        val user = storedUser
        sessionData.user = null
        save()
        return user
    }

    @Synchronized
    override fun save() {
        // An IOException is logged and swallowed, so callers get no signal that the write failed.
        // Other exceptions still propagate.
        try {
            serializer.write(sessionData)
        } catch (e: IOException) {
            BelnovelLog.e(e)
        }
    }

    @Synchronized
    override fun saveImageForRecord(record: Record, bitmap: Bitmap): File {
        // The returned file is not added to recordImageMap here.
        return BitmapUtil.saveBitmapToPrivateStorage(context, bitmap)
    }

    @Synchronized
    override fun storeUser(user: User) {
        sessionData.user = user
        save()
    }
}
