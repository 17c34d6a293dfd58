package com.belnovel.mobile.auth

/**
 * Thrown when the SDK's license cannot be loaded or does not verify.
 */
class PackageAccessException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
