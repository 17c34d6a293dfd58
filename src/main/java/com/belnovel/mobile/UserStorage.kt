package com.belnovel.mobile

interface UserStorage {

    fun storeUser(user: User)

    val storedUser: User?

    /**
     * Unlike storeUser, removal hands back a User value.
     */
    fun removeStoredUser(): User?
}
