/*
 * Holds the upload queue's state in one Serializable object: the user, the queued records, image
 * records and their files keyed by identifier, and per-peripheral data maps. Its collections are
 * concurrent ones, so several threads can change them.
 */
package com.belnovel.mobile

import com.belnovel.mobile.record.Record
import java.io.File
import java.io.Serializable
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Everything [SessionStorageImpl] keeps on disk, written as one serialized object.
 */
internal class SessionData : Serializable {
    var user: User? = null
    /**
     * ConcurrentLinkedQueue keeps records in insertion order without locking.
     */
    val records: Queue<Record> = ConcurrentLinkedQueue()
    val imageRecordQueue: MutableMap<String, Record> = ConcurrentHashMap()
    val imageQueue: MutableMap<String, File> = ConcurrentHashMap()
    /**
     * The map is keyed first by peripheral ID, then by two levels of strings. Its values are typed
     * Any, so each must itself be serializable for the object to be written.
     */
    private val peripheralData = ConcurrentHashMap<Int, ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>>()

    /**
     * The first request for an ID creates and stores an empty map, so the caller can add to the
     * returned map directly.
     */
    fun getDataForBluetoothPeripheralID(peripheralID: Int): ConcurrentHashMap<String, ConcurrentHashMap<String, Any>> =
        peripheralData.getOrPut(peripheralID) { ConcurrentHashMap() }

    fun setDataForBluetoothPeripheral(peripheralID: Int, data: ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>) {
        // Replaces the whole map for that ID rather than merging into it.
        peripheralData[peripheralID] = data
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps stored files readable across compatible changes to this
         * class.
         */
        private const val serialVersionUID = 1L
    }
}
