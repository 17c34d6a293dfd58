/*
 * Declares storage for records queued for upload, image records with their files by identifier,
 * and per-peripheral data maps.
 */
package com.belnovel.mobile

import android.graphics.Bitmap
import com.belnovel.mobile.record.Record
import java.io.File
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

/**
 * Persistent storage of the records queued for upload, their images and per-peripheral data.
 */
interface SessionStorage {
    fun getDataForBluetoothPeripheralID(peripheralID: Int): ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>

    fun setDataForBluetoothPeripheral(peripheralID: Int, data: ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>)

    fun clear()

    /**
     * Reports with a Boolean whether a file was deleted.
     */
    fun deleteFile(identifier: String): Boolean

    /**
     * Returns null when no image is stored for that identifier.
     */
    fun getImage(identifier: String): File?

    val imageRecordQueue: MutableMap<String, Record>

    val queuedRecords: Queue<Record>

    fun getRecord(identifier: String): Record?

    val recordImageMap: MutableMap<String, File>

    fun putRecord(record: Record): Boolean

    fun removeRecord(record: Record): Boolean

    fun save()

    /**
     * Unlike getImage, this always returns a file, the one written for the record.
     */
    fun saveImageForRecord(record: Record, bitmap: Bitmap): File
}
