package com.belnovel.mobile

/**
 * Thrown when a [User] cannot be logged in or cannot perform an operation.
 */
class InvalidUserException(message: String, val user: User? = null) : Exception(message)
