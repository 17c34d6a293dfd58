/*
 * Navigation arguments for the pathways screen, carrying one required Status. fromBundle reads the
 * value under key "status" and throws if the key is absent, if Status is neither Parcelable nor
 * Serializable, or if the stored value is null. equals compares the status by identity, and
 * hashCode delegates to it.
 */
package app.pathways;

import android.os.Bundle;
import android.os.Parcelable;

import com.hc360.entities.Status;

import java.io.Serializable;

public final class AllPathwaysFragmentArgs implements androidx.navigation.NavArgs {
    private final Status status;

    public AllPathwaysFragmentArgs(Status status) {
        this.status = status;
    }

    public static final AllPathwaysFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read, so a parcelled or serialized Status
        // can be rebuilt with this app's classes.
        bundle.setClassLoader(AllPathwaysFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("status")) {
            Class cls = Status.class;
            // Only Parcelable or Serializable types can be read back with bundle.get. Any other
            // type makes the method throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                Status status = (Status) bundle.get("status");
                if (status != null) {
                    return new AllPathwaysFragmentArgs(status);
                }
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Status.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllPathwaysFragmentArgs)) {
            return false;
        }
        // Uses == rather than equals, so two args match only when they hold the same Status
        // instance.
        return this.status == ((AllPathwaysFragmentArgs) obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "AllPathwaysFragmentArgs(status=" + this.status + ')';
    }
}
