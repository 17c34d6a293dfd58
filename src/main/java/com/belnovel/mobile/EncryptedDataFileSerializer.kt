/*
 * Serializes session data to the superclass's file through EncryptedFile, using
 * AES256_GCM_HKDF_4KB and the given master key. When opening encrypted input throws an
 * IOException, reading falls back to the superclass's plain-file stream. As a result, a file
 * written without encryption can still be read. GeneralSecurityException is rethrown as
 * IOException in both directions.
 */
package com.belnovel.mobile

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.belnovel.common.BelnovelLog
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.GeneralSecurityException

/**
 * {@link SessionDataFileSerializer} is extended to add encryption to the underlying data
 *
 */
class EncryptedDataFileSerializer(context: Context, private val masterKey: MasterKey) : SessionDataFileSerializer(context) {

    @Throws(IOException::class)
    override fun openInputStream(): ObjectInputStream {
        try {
            // Only the inner try catches IOException and falls back. A GeneralSecurityException
            // from build skips the fallback and reaches the outer catch.
            return try {
                val encryptedFile =
                    EncryptedFile.Builder(appContext, file, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)
                        .build()

                // objectInputStream closes the encrypted stream if the object header cannot be
                // read. The resulting IOException then triggers the plain-file fallback.
                objectInputStream(encryptedFile.openFileInput())
            } catch (e: IOException) {
                BelnovelLog.w("Failed to open encrypted file input stream: ${e.message}")
                //If encryption fails, fallback to default file system
                super.openInputStream()
            }
        } catch (e: GeneralSecurityException) {
            throw IOException(e)
        }
    }

    @Throws(IOException::class)
    override fun openOutputStream(): ObjectOutputStream {
        try {
            val encryptedFile =
                EncryptedFile.Builder(appContext, file, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)
                    .build()

            // Output has no plain fallback. write calls this only after clear has deleted the
            // existing file.
            return ObjectOutputStream(encryptedFile.openFileOutput())
        } catch (e: GeneralSecurityException) {
            throw IOException(e)
        }
    }

}
