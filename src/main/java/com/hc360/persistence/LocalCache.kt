/*
 * Stores login tokens, one-time UI flags, Google Fit sync state and an API URL in a Preferences
 * DataStore, alongside a database that is emptied on logout. Each setter runs one edit
 * transaction. Each getter reads only the first snapshot of the data flow, so it does not follow
 * later changes. A missing boolean reads as false, and a missing or empty string reads as null.
 * clearSession removes the login-scoped keys before wiping the database tables.
 */
package com.hc360.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LocalCache(private val dataStore: DataStore<Preferences>, private val database: Hc360Database) {

    //region Preference Keys
    private val censusTokenKey = stringPreferencesKey("censusToken")
    private val sessionTokenKey = stringPreferencesKey("sessionToken")
    private val refreshTokenKey = stringPreferencesKey("refreshToken")
    private val onboardingShown = booleanPreferencesKey("onboardingShown")
    private val welcomeDialogShown = booleanPreferencesKey("welcomeDialogShown")
    private val genderHidden = booleanPreferencesKey("genderHidden")
    private val isSessionExpired = booleanPreferencesKey("isSessionExpired")
    private val isAccountDeleted = booleanPreferencesKey("isAccountDeleted")
    private val isGoogleFitConnected = booleanPreferencesKey("isGoogleFitConnected")
    private val googleFitConnectionUUID = stringPreferencesKey("googleFitConnectionUUID")

    /**
     * Cached Google Fit worker execution date and time
     */
    private val googleFitWorkerExecutionTime = stringPreferencesKey("googleFitWorkerExecutionDateTime")
    private val googleFitWorkerExecutionLog = stringPreferencesKey("googleFitWorkerExecutionLog")

    /**
     * Cached API URL
     */
    private val apiUrlKey = stringPreferencesKey("apiUrl")
    //endregion

    //region Preference Key Lists
    private val googleFitKeys = listOf(
        isGoogleFitConnected,
        googleFitConnectionUUID,
        googleFitWorkerExecutionTime,
        googleFitWorkerExecutionLog
    )

    /**
     * Holds the tokens, the expiry and deletion flags, and every Google Fit key. Onboarding,
     * welcome dialog, gender and API URL values are not in it, so they survive clearSession.
     */
    private val keysToClearWhenLoggingOut = listOf(
        censusTokenKey,
        sessionTokenKey,
        refreshTokenKey,
        isSessionExpired,
        isAccountDeleted,
    ).plus(googleFitKeys)
    //endregion

    //region Setters

    suspend fun setGenderHidden(hidden: Boolean) {
        dataStore.edit { it[genderHidden] = hidden }
    }

    suspend fun setIsAccountDeleted() {
        dataStore.edit { it[isAccountDeleted] = true }
    }

    suspend fun setIsSessionExpired() {
        dataStore.edit { it[isSessionExpired] = true }
    }

    suspend fun setOnboardingSessionShown() {
        dataStore.edit { it[onboardingShown] = true }
    }

    internal suspend fun setRefreshToken(token: String) {
        dataStore.edit { it[refreshTokenKey] = token }
    }

    internal suspend fun setSessionToken(token: String) {
        // Writing an empty census token makes getCensusToken return null afterwards, because empty
        // strings read as absent. This edit commits on its own, before the session token is
        // written.
        setCensusToken("")
        dataStore.edit { it[sessionTokenKey] = token }
    }

    suspend fun setWelcomeDialogShown() {
        dataStore.edit { it[welcomeDialogShown] = true }
    }

    /**
     * All listed keys are removed inside one edit, so they disappear together. Keys missing from
     * the store are simply skipped by remove.
     */
    suspend fun clearSession() {
        dataStore.edit {
            for (key in keysToClearWhenLoggingOut) {
                it.remove(key)
            }
        }
        withContext(Dispatchers.IO) {
            // Clear the database on the IO thread, only after the session keys have been removed.
            database.clearAllTables()
        }
    }

    /**
     * The flag is reported once: the first call after setIsAccountDeleted returns true and removes
     * the key, so the next call reads it as absent and returns false.
     */
    suspend fun getAndClearIsAccountDeleted(): Boolean {
        val accountDeleted = getBooleanPreferencesKey(isAccountDeleted)
        dataStore.edit {
            it.remove(isAccountDeleted)
        }
        return accountDeleted
    }

    /**
     * Works the same way as getAndClearIsAccountDeleted, for the session-expired flag set by
     * setIsSessionExpired.
     */
    suspend fun getAndClearIsSessionExpired(): Boolean {
        val sessionExpired = getBooleanPreferencesKey(isSessionExpired)
        dataStore.edit {
            it.remove(isSessionExpired)
        }
        return sessionExpired
    }

    /**
     * Returns null when no URL is stored, for example after removeApiUrl or after setApiUrl with
     * an empty string.
     */
    suspend fun getApiUrl() = getStringPreferencesKey(apiUrlKey)

    /**
     * A key missing from the snapshot maps to null, and the elvis operator turns that into false.
     */
    suspend fun getBooleanPreferencesKey(key: Preferences.Key<Boolean>) = dataStore.data.map { it[key] }.first() ?: false

    suspend fun getCensusToken() = getStringPreferencesKey(censusTokenKey)

    suspend fun isGenderHidden() = getBooleanPreferencesKey(genderHidden)

    suspend fun isOnboardingShown() = getBooleanPreferencesKey(onboardingShown)

    internal suspend fun getRefreshToken() = getStringPreferencesKey(refreshTokenKey)

    internal suspend fun getSessionToken() = getStringPreferencesKey(sessionTokenKey)

    // Empty strings are treated as absent values.
    suspend fun getStringPreferencesKey(key: Preferences.Key<String>) = dataStore.data.map { it[key] }.first()?.ifEmpty { null }

    suspend fun isWelcomeDialogShown() = getBooleanPreferencesKey(welcomeDialogShown)

    suspend fun removeApiUrl() {
        dataStore.edit { it.remove(apiUrlKey) }
    }

    /**
     * Any string is stored as given, but an empty one still reads back as null through
     * getStringPreferencesKey.
     */
    suspend fun setApiUrl(url: String) {
        dataStore.edit {
            it[apiUrlKey] = url
        }
    }

    /**
     * setSessionToken also calls this with an empty string to blank the census token before
     * writing the new session token.
     */
    suspend fun setCensusToken(token: String) {
        dataStore.edit { it[censusTokenKey] = token }
    }
    //endregion
}
