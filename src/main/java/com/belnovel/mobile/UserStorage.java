package com.belnovel.mobile;

public interface UserStorage {

    void storeUser(User user);

    User getStoredUser();

    /**
     * Unlike storeUser, removal hands back a User value.
     */
    User removeStoredUser();
}
