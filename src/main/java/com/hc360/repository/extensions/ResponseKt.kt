/*
 * Retrofit helpers: bodyOrThrow turns an error body into an exception, bodyOrNullUnless and
 * tryOrNull map chosen HTTP status codes to null, and fileNameFor derives a file name from a path.
 */
package com.hc360.repository.extensions

import retrofit2.HttpException
import retrofit2.Response
import java.io.File

/**
 * Any error body throws a RuntimeException with its text; otherwise body() is returned and may be
 * null.
 */
internal fun <T> Response<T>.bodyOrThrow(): T? {
    errorBody()?.let { error ->
        throw RuntimeException(error.string())
    }

    return body()
}

/**
 * For example, with errorCode 404, a 404 response returns null, while a 500 response with an error
 * body throws through bodyOrThrow.
 */
internal fun <T> Response<T>.bodyOrNullUnless(vararg errorCode: Int): T? {
    if (errorCode.contains(code()))
        return null
    else
        return bodyOrThrow()!!
}

// Returns null for HTTP errors whose code is in [codes] (or for any HTTP error when [codes] is empty);
// every other failure is rethrown.
internal suspend fun <T> tryOrNull(vararg codes: Int, action: suspend () -> T?): T? =
    try {
        action()
    } catch (e: Throwable) {
        val allowedCodes = when {
            codes.isEmpty() -> emptyList<Int>()
            codes.size == 1 -> listOf(codes[0])
            else -> codes.toMutableList()
        }

        val passOn = when {
            allowedCodes.isEmpty() -> e !is HttpException
            else -> e !is HttpException || e.code() !in allowedCodes
        }
        if (passOn) {
            throw e
        } else {
            null
        }
    }

/**
 * Keeps the path's last segment when it ends in .png, .jpg, .jpeg or .pdf, ignoring case. For
 * example, /a/scan.PDF gives scan.PDF, while /a/scan.heic gives file.jpg, or file.pdf when isPdf
 * is true.
 */
internal fun String.fileNameFor(isPdf: Boolean): String {
    val file = File(this)
    return file.name.takeIf {
        file.name.run {
            endsWith(".png", true) ||
                    endsWith(".jpg", true) ||
                    endsWith(".jpeg", true) ||
                    endsWith(".pdf", true)
        }
    } ?: "file${if (isPdf) ".pdf" else ".jpg"}"
}
