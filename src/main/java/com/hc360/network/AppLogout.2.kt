package com.hc360.network

import auth.LogoutHandler

/**
 * Always redirects to login and runs no extra cleanup.
 */
suspend fun LogoutHandler.doLogout() = doLogout(redirectToLogin = true) {}
