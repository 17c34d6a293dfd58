package com.belnovel.mobile.inform.storage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.belnovel.common.RuntimeTypeAdapterFactory
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.inform.infrastructure.Serializer
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.Intraday
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import com.belnovel.mobile.storage.StorageManager
import java.io.File
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes use commit() so each change is on disk before the suspend call returns.
 */
@SuppressLint("ApplySharedPref")
class BelnovelInformRecordStorage(
  context: Context,
  private val storageManager: StorageManager,
  private val serializer : Gson = Serializer.gson.newBuilder()
    .registerTypeAdapterFactory(RuntimeTypeAdapterFactory.of(InformRecord::class.java, "type", true)
      .registerSubtype(Measurement::class.java, "measurement")
      .registerSubtype(Summary::class.java, "summary")
      .registerSubtype(Sleep::class.java, "sleep")
      .registerSubtype(Workout::class.java, "workout")
      .registerSubtype(Nutrition::class.java, "nutrition")
      .registerSubtype(Intraday::class.java, "intraday")
    ).create(),
  private val storageDir: File = context.noBackupFilesDir,
  private val mediaStorageLocation : String = "/belnovel/media/",
  private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : InformRecordStorage {

  private companion object {
    private const val STORAGE_NAME = "inform.resources.prefs"
  }

  override suspend fun clear(){
    withContext(dispatcher){
      BelnovelLog.i("Clearing storage")
      storageManager.getSharedPreferences(STORAGE_NAME).edit().clear().commit()
      // Deletes every bitmap written by saveBitmapToFile, so File objects returned earlier point
      // to missing files.
      File(storageDir, mediaStorageLocation).deleteRecursively()
      BelnovelLog.i("Cleared storage")
    }
  }

  /**
   * Fetch all stored [InformRecord]s; entries that fail to deserialize are skipped
   * @return [List] of [InformRecord]
   */
  override suspend fun getAllRecords(): List<InformRecord>{
    return withContext(dispatcher){
      // Values are stored by putRecord as JSON strings. Any entry that fails to parse is logged
      // and dropped, so the list can be shorter than the stored entry count.
      storageManager.getSharedPreferences(STORAGE_NAME).all.values.map { InformRecord -> InformRecord.toString() }.mapNotNull { fileData ->
        try {
          serializer.fromJson(fileData, InformRecord::class.java)
        } catch (e: Exception) {
          BelnovelLog.e(e)
          null
        }
      }
    }
  }

  /**
   * Fetch [File] from [URI] location
   * @param uri [URI] of [File] to fetch
   * @return [File]
   */
  override suspend fun getFile(uri: URI): File {
    return withContext(dispatcher){
      // Does not check that the file exists. A URI without the file scheme makes File(uri) throw
      // IllegalArgumentException.
      File(uri)
    }
  }

  /**
   * Fetch an [InformRecord] by ID
   * @param id id of the [InformRecord] to fetch
   * @return [InformRecord]
   */
  override suspend fun getRecord(id: String): InformRecord? {
    return withContext(dispatcher){
      BelnovelLog.i("Fetching resource for id")
      val fileData = storageManager.getSharedPreferences(STORAGE_NAME).getString(id, null) ?: run {
        BelnovelLog.i("Inform Resource $id not found")
        return@withContext null
      }
      BelnovelLog.i("Inform Resource found for $id")
      try {
        serializer.fromJson(fileData, InformRecord::class.java)
      } catch (e: Exception) {
        BelnovelLog.e(e)
        null
      }
    }
  }

  /**
   * Store an [InformRecord].  If an [InformRecord] with the same
   * ID exists it is overwritten; a stored record of another type is an error
   * @param record [InformRecord] to store
   * @return ID for fetching stored [InformRecord]
   */
  override suspend fun putRecord(record: InformRecord): String {
    return withContext(dispatcher){
      // Prefers logId, then id. If both are null, a random UUID is used, and the returned value is
      // then the only key for the record.
      val id = record.logId ?: record.id ?: UUID.randomUUID().toString()
      // An unparsable existing entry reads as null here, so it is overwritten without the type
      // check.
      getRecord(id)?.let { existingData ->
        BelnovelLog.i("Resource already exists for $id")
        // The check throws before anything is written.
        if (existingData.type != record.type) {
          throw IllegalStateException("Resource type mismatch for $id")
        }
      }
      BelnovelLog.i("Storing resource for $id")
      val data = serializer.toJson(record)
      storageManager.getSharedPreferences(STORAGE_NAME).edit().putString(id, data).commit()
      BelnovelLog.i("Stored resource for $id")
      id
    }
  }

  /**
   * Remove an [InformRecord] from storage
   * @param id id of the [InformRecord] to remove
   */
  override suspend fun removeRecord(id: String) {
    withContext(dispatcher) {
      // contains() only selects the log message, since removing a missing key does nothing.
      if (storageManager.getSharedPreferences(STORAGE_NAME).contains(id)) {
        BelnovelLog.i("Removing resource for $id")
        storageManager.getSharedPreferences(STORAGE_NAME).edit().remove(id).commit()
        BelnovelLog.i("Removed resource for $id")
      } else BelnovelLog.i("No Resource for $id")
    }
  }

  /**
   * Store a [Bitmap] to a [File]
   * @param bitmap [Bitmap] to store
   * @return [File]
   */
  override suspend fun saveBitmapToFile(bitmap: Bitmap): File {
    return withContext(dispatcher){
      val file = File(storageDir, "$mediaStorageLocation/${UUID.randomUUID()}.png")
      if (file.exists()) {
        file.delete()
      }
      // The directory may have been removed by clear(), so it is recreated before writing.
      file.parentFile?.mkdirs()
      // PNG is lossless, so the quality value of 100 is ignored.
      storageManager.openFileOutput(file.toURI()).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
      }
      file
    }
  }
}
