/*
 * Holds the four navigation arguments for a result screen (a date, two result ids and a scored
 * flag) and rebuilds them from a Bundle. fromBundle reads each key in turn and throws
 * IllegalArgumentException at the first one that is missing, or for date when its value is null,
 * so a built object always has every field set.
 */
package app.beldaza

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

data class BeldaZaResultArgs(
    val date: Date,
    val screeningResultId: Int,
    val biometricResultId: Int,
    val isScored: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeldaZaResultArgs {
            // Sets the bundle's class loader to this class's loader before any read, so the Date
            // value can be unpacked with the app's classes.
            bundle.classLoader = BeldaZaResultArgs::class.java.classLoader
            val __date : Date?
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                    Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    // Date implements Serializable, so this branch reads the value with the
                    // untyped get and casts it; a stored value of another type fails the cast with
                    // ClassCastException.
                    __date = bundle.get("date") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __screeningResultId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a valid id.
            if (bundle.containsKey("screeningResultId")) {
                __screeningResultId = bundle.getInt("screeningResultId")
            } else {
                throw IllegalArgumentException("Required argument \"screeningResultId\" is missing and does not have an android:defaultValue")
            }
            val __biometricResultId : Int
            if (bundle.containsKey("biometricResultId")) {
                __biometricResultId = bundle.getInt("biometricResultId")
            } else {
                throw IllegalArgumentException("Required argument \"biometricResultId\" is missing and does not have an android:defaultValue")
            }
            val __isScored : Boolean
            if (bundle.containsKey("isScored")) {
                __isScored = bundle.getBoolean("isScored")
            } else {
                throw IllegalArgumentException("Required argument \"isScored\" is missing and does not have an android:defaultValue")
            }
            return BeldaZaResultArgs(__date, __screeningResultId, __biometricResultId, __isScored)
        }
    }

    override fun toString(): String {
        return "BeldaZaResultFragmentArgs(" +
            "date=" + date +
            ", screeningResultId=" + screeningResultId +
            ", biometricResultId=" + biometricResultId +
            ", isScored=" + isScored +
        ")"
    }
}
