package com.hc360.repository

import api.ProfileApi

class ProfileRepository(private val profileApi: ProfileApi) {

    /**
     * Returns whatever the API logout call returns, and any exception it throws reaches the
     * caller.
     */
    suspend fun logout() = profileApi.logout()
}
