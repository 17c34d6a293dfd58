/*
 * Describes a navigation action that carries one SectionToEditData to the edit-profile-section
 * destination. It builds a fresh Bundle each time arguments is read.
 */
package app.profile.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hc360.entities.SectionToEditData
import java.io.Serializable

data class ActionEditProfileSectionFragment(val sectionToEditData: SectionToEditData) : NavDirections {
    override val actionId: Int = R.id.action_editProfileSectionFragment

    override val arguments: Bundle
        get() = Bundle().run {
            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(SectionToEditData::class.java)) {
                putParcelable("sectionToEditData", sectionToEditData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SectionToEditData::class.java)) {
                putSerializable("sectionToEditData", sectionToEditData as Serializable)
            } else {
                // Reached only when SectionToEditData implements neither interface, so every read
                // of arguments throws.
                throw UnsupportedOperationException(
                    "${SectionToEditData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            this
        }
}
