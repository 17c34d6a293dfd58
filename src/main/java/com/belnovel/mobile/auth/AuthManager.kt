package com.belnovel.mobile.auth

import android.util.Patterns
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.User

/**
 * Provides login/logout mechanism for app
 */
interface AuthManager {
    /**
     * Gets authenticated user if stored
     * @return the currently authorized user
     */
    val currentUser: User?

    /**
     * Authenticates user. If the same logged-in user is passed to the method, the method call is ignored. Otherwise
     * the previous user is logged out, the new credentials are stored and the validate credentials worker is queued
     * to confirm them.
     *
     * @param user the [User] who's credentials are being stored
     * @throws InvalidUserException if the user credentials are not valid
     */
    @Throws(InvalidUserException::class)
    fun login(user: User)

    /**
     * Removes stored user and cancels the queued credentials validation.
     */
    fun logout()

    /**
     * Adds a change handler to detect when auth user has changed
     * @param handler handler notified with the previous user (prior to the change) and the updated user (the result
     * of the change)
     */
    fun addUserChangeHandler(handler: UserChangeEventHandler)

    /**
     * Removes a User change handler
     * @param handler handler to remove
     */
    fun removeUserChangeHandler(handler: UserChangeEventHandler)

    /**
     * This method returns true if the app can upload records to the remote system.
     *
     * @return true if a user is stored and it is not the default user
     *
     */
    fun userCanSubmitRecords(): Boolean

    companion object {
        /**
         * Validates the user credentials are sufficient for making a connection to the remote system.
         *
         * @return True if the user credentials are non-empty and form a valid URL
         */
        @JvmStatic
        fun hasValidURLCredentials(user: User): Boolean {
            // This URL is built only so Patterns.WEB_URL can check that the organization ID, user
            // ID and token combine into a well-formed address. It is never requested here.
            val urlString = "https://mobile.service.example/v1/organizations/" +
                    "${user.organizationID}/users/${user.belnovelUserID}$" +
                    "?token=${user.accessToken}"
            // The && chain stops at the first empty field, so the pattern match runs only when all
            // three credentials are present.
            return user.belnovelUserID.isNotEmpty() &&
                    user.organizationID.isNotEmpty() &&
                    user.accessToken.isNotEmpty() &&
                    Patterns.WEB_URL.matcher(urlString).matches()
        }
    }
}
