/*
 * Navigation arguments holding the required TaskType. fromBundle rebuilds them from a Bundle and
 * accepts only a present, non-null "taskType" entry. Equality compares the held TaskType by
 * reference.
 */
package app.zenlaFen;

import android.os.Bundle;
import android.os.Parcelable;


import com.hc360.entities.TaskType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ZenlaFenFragmentArgs implements NavArgs {
    private final TaskType taskType;

    public ZenlaFenFragmentArgs(TaskType taskType) {
        this.taskType = taskType;
    }

    /**
     * Fails with IllegalArgumentException when the key is absent or maps to null. It fails with
     * UnsupportedOperationException when TaskType's class cannot be stored in a Bundle.
     */
    public static final ZenlaFenFragmentArgs fromBundle(Bundle bundle) {
        TaskType type;
        if (!bundle.containsKey("taskType")) {
            throw new IllegalArgumentException("Required argument \"taskType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TaskType.class) || Serializable.class.isAssignableFrom(TaskType.class)) {
            type = (TaskType) bundle.get("taskType");
            if (type != null) {
                return new ZenlaFenFragmentArgs(type);
            }
            throw new IllegalArgumentException("Argument \"taskType\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(TaskType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final TaskType getTaskType() {
        return this.taskType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses reference comparison, so two args are equal only when they hold the same TaskType
        // instance.
        if (!(obj instanceof ZenlaFenFragmentArgs) || this.taskType != ((ZenlaFenFragmentArgs) obj).taskType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws if taskType is null. fromBundle never produces that case, but the public
        // constructor accepts any value.
        return this.taskType.hashCode();
    }

    public final String toString() {
        return "ZenlaFenFragmentArgs(taskType=" + this.taskType + ")";
    }
}
