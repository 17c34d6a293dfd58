/*
 * Carries the task type and progress range that the progress history screen is opened with, and
 * rebuilds them from a navigation Bundle. fromBundle reads the task type first and then the range,
 * and throws as soon as either key is absent or holds null. The constructor accepts its values
 * without checks. equals, hashCode and toString all use both fields.
 */
package app.progresshistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.hc360.entities.MyPathProgressRange;
import com.hc360.entities.ProgressTaskType;

import java.io.Serializable;

public final class ProgressHistoryArgs implements NavArgs {
  private final MyPathProgressRange progressHistoryRange;

  private final ProgressTaskType progressTaskType;

  public ProgressHistoryArgs(ProgressTaskType progressTaskType,
      MyPathProgressRange progressHistoryRange) {
    this.progressTaskType = progressTaskType;
    this.progressHistoryRange = progressHistoryRange;
  }

  /**
   * Throws IllegalArgumentException for a missing or null value, and UnsupportedOperationException
   * when a type can't be read from a Bundle this way; a Bundle holding only the range fails on the
   * task type check.
   */
  public static final ProgressHistoryArgs fromBundle(Bundle bundle) {
    if (!bundle.containsKey("progressTaskType")) {
      throw new IllegalArgumentException("Required argument \"progressTaskType\" is missing and does not have an android:defaultValue");
    } else if (Parcelable.class.isAssignableFrom(ProgressTaskType.class) || Serializable.class.isAssignableFrom(ProgressTaskType.class)) {
      ProgressTaskType progressTaskType = (ProgressTaskType)bundle.get("progressTaskType");
      if (progressTaskType == null) {
        throw new IllegalArgumentException("Argument \"progressTaskType\" is marked as non-null but was passed a null value.");
      } else if (!bundle.containsKey("progressHistoryRange")) {
        throw new IllegalArgumentException("Required argument \"progressHistoryRange\" is missing and does not have an android:defaultValue");
      } else if (Parcelable.class.isAssignableFrom(MyPathProgressRange.class) || Serializable.class.isAssignableFrom(MyPathProgressRange.class)) {
        MyPathProgressRange progressHistoryRange = (MyPathProgressRange)bundle.get("progressHistoryRange");
        if (progressHistoryRange == null) {
          throw new IllegalArgumentException("Argument \"progressHistoryRange\" is marked as non-null but was passed a null value.");
        } else {
          return new ProgressHistoryArgs(progressTaskType, progressHistoryRange);
        }
      } else {
        throw new UnsupportedOperationException(MyPathProgressRange.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new UnsupportedOperationException(ProgressTaskType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

  public final MyPathProgressRange getProgressHistoryRange() {
    return this.progressHistoryRange;
  }

  public final ProgressTaskType getProgressTaskType() {
    return this.progressTaskType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ProgressHistoryArgs)) {
      return false;
    } else {
      ProgressHistoryArgs args = (ProgressHistoryArgs)other;
      // Fields are compared with != and ==, so two args are equal only when they hold the very
      // same objects.
      if (this.progressTaskType != args.progressTaskType) {
        return false;
      } else {
        return this.progressHistoryRange == args.progressHistoryRange;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes as taskHash * 31 + rangeHash; for hashes 2 and 5 the result is
    // 67.
    int result = this.progressTaskType.hashCode();
    result = result * 31 + this.progressHistoryRange.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ProgressHistoryFragmentArgs(progressTaskType=" + this.progressTaskType + ", progressHistoryRange=" + this.progressHistoryRange + ")";
  }
}
