/*
 * Holds the single required census data navigation argument and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException if the key is absent or its value is null, and
 * UnsupportedOperationException if CensusData is neither Parcelable nor Serializable.
 */
package app.melletix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.CensusData
import java.io.Serializable

data class MelleTixArgs(
    val censusData: CensusData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelleTixArgs {
            bundle.classLoader = MelleTixArgs::class.java.classLoader
            val __censusData : CensusData?
            if (bundle.containsKey("censusData")) {
                // The type check is made by reflection on the class, not on the stored value; once
                // it passes, the value is read untyped and cast, so a stored object of another
                // type throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CensusData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CensusData::class.java)) {
                    __censusData = bundle.get("censusData") as CensusData?
                } else {
                    throw UnsupportedOperationException(CensusData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__censusData == null) {
                    throw IllegalArgumentException("Argument \"censusData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"censusData\" is missing and does not have an android:defaultValue")
            }
            return MelleTixArgs(__censusData)
        }
    }

    override fun toString(): String {
        return "MelleTixFragmentArgs(" +
            "censusData=" + censusData +
        ")"
    }
}
