/*
 * Holds the UUID navigation argument for the group detail destination and rebuilds it from a
 * Bundle. fromBundle sets the bundle's class loader to this class's loader before reading the
 * stored value. It then requires the "groupId" key: a missing key or a null value throws
 * IllegalArgumentException. The type check passes because UUID implements Serializable, so the
 * value is read with get and cast.
 */
package app.teamdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

data class GroupDetailFragmentArgs(
    val groupId: java.util.UUID
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailFragmentArgs {
            bundle.classLoader = GroupDetailFragmentArgs::class.java.classLoader

            val __groupId: java.util.UUID
            if (bundle.containsKey("groupId")) {
                if (Parcelable::class.java.isAssignableFrom(java.util.UUID::class.java) || java.io.Serializable::class.java.isAssignableFrom(java.util.UUID::class.java)) {
                    __groupId = bundle.get("groupId") as java.util.UUID?
                        ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        java.util.UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailFragmentArgs(__groupId)
        }
    }

}
