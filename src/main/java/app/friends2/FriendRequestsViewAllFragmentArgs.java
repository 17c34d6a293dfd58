/*
 * Carries the navigation argument of the screen that lists all friend requests. fromBundle
 * rebuilds the argument from a Bundle under the key "friendRequestType". It rejects a missing key,
 * an unsupported type or a null value with an exception. Equality, hashing and text come from the
 * request type alone.
 */
package app.friends2;

import android.os.Bundle;
import android.os.Parcelable;

import com.hc360.entities.FriendRequestType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class FriendRequestsViewAllFragmentArgs implements NavArgs {
    private final FriendRequestType friendRequestType;

    public FriendRequestsViewAllFragmentArgs(FriendRequestType friendRequestType) {
        this.friendRequestType = friendRequestType;
    }

    public static final FriendRequestsViewAllFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("friendRequestType")) {
            throw new IllegalArgumentException("Required argument \"friendRequestType\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, not the value, so it fails in the same way for every bundle
        // when the type can be neither parcelled nor serialized.
        if (!Parcelable.class.isAssignableFrom(FriendRequestType.class) && !Serializable.class.isAssignableFrom(FriendRequestType.class)) {
            throw new UnsupportedOperationException(FriendRequestType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null gets past the first check, so it is caught here.
        Object obj = bundle.get("friendRequestType");
        if (obj == null) {
            throw new IllegalArgumentException("Argument \"friendRequestType\" is marked as non-null but was passed a null value.");
        }
        return new FriendRequestsViewAllFragmentArgs((FriendRequestType)obj);
    }

    public final FriendRequestType getFriendRequestType() {
        return this.friendRequestType;
    }

    @Override
    public final boolean equals(Object o) {
        // Request types are compared with ==, by reference, so two args are equal only when they
        // hold the same instance.
        return this == o || o instanceof FriendRequestsViewAllFragmentArgs && this.friendRequestType == ((FriendRequestsViewAllFragmentArgs)o).friendRequestType;
    }

    @Override
    public final int hashCode() {
        return this.friendRequestType.hashCode();
    }

    @Override
    public final String toString() {
        return "FriendRequestsViewAllFragmentArgs(friendRequestType=" + this.friendRequestType + ")";
    }
}
