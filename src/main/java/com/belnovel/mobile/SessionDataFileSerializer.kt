package com.belnovel.mobile

import android.content.Context
import com.belnovel.common.SerialVersionOverrideInputStream
import com.belnovel.common.BelnovelLog
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

open class SessionDataFileSerializer(context: Context) {

    internal val appContext: Context = context.applicationContext

    /**
     * Every serializer instance shares this one file, which is why all access is guarded by the
     * shared LOCK.
     */
    internal val file: File = appContext.getFileStreamPath(SESSION_DATA_FILE_NAME)

    /**
     * Completely removes the session data file
     *
     */
    internal fun clear() {
        // Reentrant with write(), which calls this while holding the same LOCK.
        synchronized(LOCK) {
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Open a new {@link ObjectInputStream} for read access to {@link SessionData}
     *
     * @return The {@link ObjectInputStream} that wraps the underlying {@link File}
     * @throws IOException If the underlying file cannot be opened or a stream cannot be
     * constructed
     */
    @Throws(IOException::class)
    internal open fun openInputStream(): ObjectInputStream {
        return objectInputStream(FileInputStream(file))
    }

    /** Reads [input] as objects; [input] is closed when its stream header cannot be read. */
    protected fun objectInputStream(input: InputStream): ObjectInputStream =
        try {
            SerialVersionOverrideInputStream(input)
        } catch (e: Exception) {
            input.close()
            throw e
        }

    /**
     * Open a new {@link ObjectOutputStream} for write access to {@link SessionData}
     *
     * @return The {@link ObjectOutputStream} that wraps the underlying {@link File}
     * @throws IOException If the underlying file cannot be opened or a stream cannot be
     * constructed
     */
    @Throws(IOException::class)
    internal open fun openOutputStream(): ObjectOutputStream {
        return ObjectOutputStream(FileOutputStream(file))
    }

    /**
     * Read {@link SessionData} from the underlying file.
     *
     * @return The most recently stored state or an empty {@link SessionData} instance
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    internal fun read(): SessionData {
        // Readers and writers share one static LOCK, so a read never sees a half-written file.
        synchronized(LOCK) {
                val sessionData = try {
                    openInputStream()
                } catch (exception: FileNotFoundException) {
                    // A missing file means nothing was stored yet, so an empty SessionData is
                    // returned instead of an error.
                    return missingFileData()
                }catch (exception: Exception){
                    // Any other open failure, such as a broken stream header, goes to recover(),
                    // which may still throw.
                    return recover(exception)
                }

            return try {
                sessionData.use {
                    // Throws ClassCastException when the first object is not SessionData, and this
                    // is also handled by recover().
                    it.readObject() as SessionData
                }
            } catch (exception: FileNotFoundException) {
                missingFileData()
            } catch (exception: Exception) {
                recover(exception)
            }
        }
    }

    /**
     * Persist the provided {@link SessionData} object to permanent storage.
     *
     * @param data The {@link SessionData} model that needs to be persisted
     */
    @Throws(IOException::class)
    internal fun write(data: SessionData) {
        synchronized(LOCK) {
            // The old file is removed first. The encrypted output stream cannot be opened over an
            // existing file.
            clear()
            openOutputStream().use {
                it.writeObject(data)
                BelnovelLog.d("SessionData written/updated")
            }
        }
    }

    /**
     * Create a new {@link SessionData} instance because we are unable to find a
     * persistent file to restore data from.
     *
     * @return A new {@link SessionData} instance
     */
    private fun missingFileData(): SessionData{
        BelnovelLog.v("Session data file does not exist. Creating new file")
        return SessionData()
    }

    /**
     * Attempts to read the file and recover a valid {@link SessionData} model. If it is
     * found, return it. Otherwise, re-throw the provided {@link Exception}.
     *
     * @param originalException The {@link Exception} that caused the file to be corrupt
     * @return Any discovered {@link SessionData} objects
     * @throws Exception If no valid {@link SessionData} could be recovered from the file
     */
    @Throws(Exception::class)
    private fun recover(originalException: Exception): SessionData {
        BelnovelLog.w(originalException.message)
        BelnovelLog.i("Attempting to recover SessionData")
        // Reads objects until end of file and returns the first SessionData found. If there is
        // none, the original exception is rethrown.
        return openInputStream().use {
            val objects = mutableListOf<Any>()
            try {
                do {
                    objects.add(it.readObject())
                } while (true)
            } catch (exception: EOFException) {
                //Search the objects read from the file for any SessionData
                objects.filterIsInstance(SessionData::class.java).firstOrNull()?.also {
                    BelnovelLog.i("Recovered SessionData from corrupted file")
                }
            }
        } as SessionData? ?: throw originalException
    }

    companion object {
        /**
         * Static so that every instance, including the encrypted subclass, locks against the same
         * file.
         */
        private val LOCK = Any()
        const val SESSION_DATA_FILE_NAME = "session_data"
    }
}
