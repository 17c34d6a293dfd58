/*
 * Turns an ErrorStatus into a standard exception by looking up its numeric error code in a fixed
 * table, then constructing the matching exception class with the status message. Codes absent from
 * the table become UnsupportedOperationException, and so does any table entry that the when
 * branches do not match.
 */
package app.error

import android.os.RemoteException
import androidx.health.platform.client.error.ErrorStatus
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Maps the error codes of [ErrorStatus] to exceptions
 */
object ExceptionMapper {
    /**
     * Keys are error codes, and several codes share one exception class; the map stores only the
     * class, not an instance.
     */
    private val errorCodeExceptionMap: Map<Int, KClass<out Exception>> = buildMap {
        put(1, UnsupportedOperationException::class)
        put(2, UnsupportedOperationException::class)
        put(3, UnsupportedOperationException::class)
        put(4, SecurityException::class)
        put(10000, SecurityException::class)
        put(10001, SecurityException::class)
        put(10002, IllegalArgumentException::class)
        put(10003, SecurityException::class)
        put(10004, SecurityException::class)
        put(10005, RemoteException::class)
        put(10006, IOException::class)
        put(10007, RemoteException::class)
        put(10008, RemoteException::class)
        put(10010, RemoteException::class)
    }

    /**
     * Maps a [ErrorStatus] to an [Exception]
     */
    fun toException(status: ErrorStatus): Exception {
        // An unknown code gives null here and falls through to the UnsupportedOperationException
        // fallback; code 10009, for example, is not a key.
        val exceptionKClass: KClass<out Exception>? = errorCodeExceptionMap[status.errorCode]
        return exceptionKClass?.let { kClass ->
            when (kClass) {
                SecurityException::class -> SecurityException(status.errorMessage)
                RemoteException::class -> RemoteException(status.errorMessage)
                IllegalArgumentException::class -> IllegalArgumentException(status.errorMessage)
                IOException::class -> IOException(status.errorMessage)
                else -> UnsupportedOperationException(status.errorMessage)
            }

        } ?: UnsupportedOperationException(status.errorMessage)
    }
}
