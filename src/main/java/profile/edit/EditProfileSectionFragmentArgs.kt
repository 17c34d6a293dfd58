/*
 * Rebuilds the required sectionToEditData navigation argument from a Bundle, throwing when the key
 * is absent, holds null, or the type cannot be stored in a Bundle.
 */
package profile.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.hc360.entities.SectionToEditData
import java.io.Serializable

data class EditProfileSectionFragmentArgs(
  val sectionToEditData: SectionToEditData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileSectionFragmentArgs {
      // Sets this class's loader so the bundle can unmarshal the stored SectionToEditData value.
      bundle.setClassLoader(EditProfileSectionFragmentArgs::class.java.classLoader)
      val __sectionToEditData : SectionToEditData?
      if (bundle.containsKey("sectionToEditData")) {
        // The check is on the declared type, so it fails on every bundle holding the key if
        // SectionToEditData is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(SectionToEditData::class.java) ||
            Serializable::class.java.isAssignableFrom(SectionToEditData::class.java)) {
          __sectionToEditData = bundle.get("sectionToEditData") as SectionToEditData?
        } else {
          throw UnsupportedOperationException(SectionToEditData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key.
        if (__sectionToEditData == null) {
          throw IllegalArgumentException("Argument \"sectionToEditData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionToEditData\" is missing and does not have an android:defaultValue")
      }
      return EditProfileSectionFragmentArgs(__sectionToEditData)
    }
  }
}
