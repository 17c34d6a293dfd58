/*
 * Holds one ProgressTaskType navigation argument and rebuilds it from an Android Bundle under the
 * key "progressDetailType". equals, hashCode and toString depend only on that value.
 */
package app.progress.action;

import android.os.Bundle;
import android.os.Parcelable;

import com.hc360.entities.ProgressTaskType;

import java.io.Serializable;

public final class ProgressDetailFragmentArgs implements androidx.navigation.NavArgs {
    private final ProgressTaskType progressDetailType;

    public ProgressDetailFragmentArgs(ProgressTaskType progressDetailType) {
        this.progressDetailType = progressDetailType;
    }

    public final ProgressTaskType getProgressDetailType() {
        return this.progressDetailType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A reference comparison is enough here because ProgressTaskType is an enum (its ordinal()
        // is used elsewhere), so each constant exists only once.
        if (!(other instanceof ProgressDetailFragmentArgs) || this.progressDetailType != ((ProgressDetailFragmentArgs) other).progressDetailType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // If the constructor was given null, this throws NullPointerException. fromBundle never
        // passes null.
        return this.progressDetailType.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressDetailFragmentArgs(progressDetailType=" + this.progressDetailType + ")";
    }

    public static final ProgressDetailFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails here with IllegalArgumentException. A key that is present but maps
        // to null fails a few lines below.
        if (!bundle.containsKey("progressDetailType")) {
            throw new IllegalArgumentException("Required argument \"progressDetailType\" is missing and does not have an android:defaultValue");
        }
        // Java enums implement Serializable, so the value is read with bundle.get and cast.
        if (Parcelable.class.isAssignableFrom(ProgressTaskType.class) || Serializable.class.isAssignableFrom(ProgressTaskType.class)) {
            // If the key holds a value of another type, this cast throws ClassCastException.
            ProgressTaskType progressDetailType = (ProgressTaskType) bundle.get("progressDetailType");
            if (progressDetailType == null) {
                throw new IllegalArgumentException("Argument \"progressDetailType\" is marked as non-null but was passed a null value.");
            }
            return new ProgressDetailFragmentArgs(progressDetailType);
        }
        String name = ProgressTaskType.class.getName();
        throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
    }
}
