package app.session

import kotlinx.coroutines.sync.Mutex

/**
 * Pairs a mutex with an optional subscriber that starts as null and can be reassigned.
 */
data class Dependency(val mutex: Mutex, var subscriber: AuthRepository? = null)
