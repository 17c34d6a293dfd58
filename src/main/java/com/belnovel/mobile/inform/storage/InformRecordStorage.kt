package com.belnovel.mobile.inform.storage

import android.graphics.Bitmap

import com.belnovel.mobile.inform.models.InformRecord

import java.io.File
import java.net.URI

interface InformRecordStorage {
    /**
     * Each method's result is its return value: a String for putRecord, a File for the file
     * methods.
     */
    suspend fun putRecord(record: InformRecord): String

    suspend fun removeRecord(id: String)

    suspend fun clear()

    suspend fun getRecord(id: String): InformRecord?

    suspend fun getAllRecords(): List<InformRecord>

    suspend fun getFile(fileUri: URI): File

    suspend fun saveBitmapToFile(bitmap: Bitmap): File
}
