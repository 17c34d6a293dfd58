/*
 * Rebuilds the post-creation navigation argument from a Bundle, requiring a non-null groupId and
 * throwing IllegalArgumentException otherwise.
 */
package createpost

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class CreatePostFragmentArgs(
        val groupId: UUID
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePostFragmentArgs {
            // Sets the class loader before reading so that serialized values in the bundle are
            // resolved with this app's classes.
            bundle.classLoader = CreatePostFragmentArgs::class.java.classLoader
            val __groupId : UUID?
            if (bundle.containsKey("groupId")) {
                // UUID implements Serializable, so the value is read with get and cast rather than
                // rejected.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    __groupId = bundle.get("groupId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null fails just like a missing key.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return CreatePostFragmentArgs(__groupId)
        }
    }
}
