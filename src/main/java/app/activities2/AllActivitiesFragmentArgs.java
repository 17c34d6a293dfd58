/*
 * Carries the one required Status navigation argument for a fragment. It reads the argument from a
 * Bundle and gives equality, hashing and printing over that single value.
 */
package app.activities2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.hc360.entities.Status;

import java.io.Serializable;

public final class AllActivitiesFragmentArgs implements NavArgs {
    private final Status status;

    public AllActivitiesFragmentArgs(Status status) {
        this.status = status;
    }

    /**
     * Reads the "status" key. A missing key or a null value each throws IllegalArgumentException,
     * so every instance built here holds a non-null Status.
     */
    public static final AllActivitiesFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("status")) {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }
        // Guards the cast below: unless Status is Parcelable or Serializable,
        // UnsupportedOperationException is thrown before the bundle is read.
        if (!Parcelable.class.isAssignableFrom(Status.class) && !Serializable.class.isAssignableFrom(Status.class)) {
            throw new UnsupportedOperationException(Status.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Status status = (Status) bundle.get("status");
        if (status == null) {
            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }
        return new AllActivitiesFragmentArgs(status);
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllActivitiesFragmentArgs)) {
            return false;
        }
        // The two status fields are compared by reference with ==, not with equals().
        return this.status == ((AllActivitiesFragmentArgs) obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "AllActivitiesFragmentArgs(status=" + this.status + ")";
    }
}
