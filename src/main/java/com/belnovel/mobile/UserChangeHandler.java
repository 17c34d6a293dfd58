/*
 * Adapts the UserChangeEventHandler callback to three owner types. It stores an opcode and an
 * untyped owner, and onUserChange casts the owner and forwards the old and new users to that owner
 * type's static handler.
 */
package com.belnovel.mobile;

import com.belnovel.mobile.auth.UserChangeEventHandler;
import com.belnovel.mobile.inform.infrastructure.ApiClient;

// The opcode selects which owner type receives the user change.
public final class UserChangeHandler implements UserChangeEventHandler {
    public final int opcode;
    public final Object owner;

    public UserChangeHandler(int opcode, Object owner) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void onUserChange(User oldUser,User newUser) {

        // Any opcode other than 0 or 1 treats the owner as a SessionV2.
        switch (opcode){
            case 0:
                BelnovelInformModule$v2ApiClient$2.handleUserChange((ApiClient)owner,oldUser,newUser);
                break;
            case 1:
                Session.notifyUserChange((Session)owner,oldUser,newUser);
                break;
            default:
                SessionV2.dispatchUserChange((SessionV2)owner,oldUser,newUser);
                break;
        }

    }

}
