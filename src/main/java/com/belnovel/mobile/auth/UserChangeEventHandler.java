/*
 * Declares a single-method callback that receives the previous and the new User whenever the user
 * changes.
 */
package com.belnovel.mobile.auth;

import com.belnovel.mobile.User;

public interface UserChangeEventHandler {
    void onUserChange(User oldUser, User newUser);
}
