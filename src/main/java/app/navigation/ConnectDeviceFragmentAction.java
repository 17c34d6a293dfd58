/*
 * Navigation step to the connect-device destination. Its one argument, comingFromRegisterScreen,
 * is fixed at false, because no constructor sets it.
 */
package app.navigation;

import android.os.Bundle;

import com.hc360.myhealth.R;

import androidx.navigation.NavDirections;

public final class ConnectDeviceFragmentAction implements NavDirections {
    /**
     * Always false, so any two instances are equal, every hashCode is 0, and toString always shows
     * false.
     */
    private final boolean comingFromRegisterScreen = false;
    private final int actionId = R.id.action_connectDeviceFragment;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectDeviceFragmentAction)) {
            return false;
        }
        return this.comingFromRegisterScreen == ((ConnectDeviceFragmentAction) obj).comingFromRegisterScreen;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call and puts the flag under the key
        // "comingFromRegisterScreen", which is how the navigation library hands it to the
        // destination.
        Bundle bundle = new Bundle();
        bundle.putBoolean("comingFromRegisterScreen", this.comingFromRegisterScreen);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.comingFromRegisterScreen ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionConnectDeviceFragment(comingFromRegisterScreen=" + this.comingFromRegisterScreen + ")";
    }
}
