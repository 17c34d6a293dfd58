package sections

import android.content.Context
import com.hc360.entities.SectionToEdit
import com.hc360.entities.SectionToEditData
import com.hc360.entities.UserDetailsEditable
import com.hc360.profile.R

/**
 * The data of one editable profile section of [userEditable]: its label and the short preview of
 * its current value that the edit-profile rows show (null when the section holds nothing).
 */
fun withUserEditable(userEditable: UserDetailsEditable, context: Context, sectionToEdit: SectionToEdit): SectionToEditData {
    val (labelRes, preview) = when (sectionToEdit) {
        SectionToEdit.MOTIVATION -> R.string.motivation to userEditable.motivation
        SectionToEdit.DEPARTMENT -> R.string.department to userEditable.department?.name
        SectionToEdit.NAME -> R.string.name to "${userEditable.firstName} ${userEditable.lastName}".trim()
        SectionToEdit.GENDER -> R.string.gender_label to userEditable.gender?.name?.let { app.compat.GenderNames.toDisplayName(it) }
        SectionToEdit.ADDRESS -> R.string.address to listOfNotNull(
            userEditable.address1, userEditable.address2, userEditable.city, userEditable.state, userEditable.postcode,
        ).filter { it.isNotBlank() }.joinToString(", ")
        SectionToEdit.PHONE_NUMBER -> R.string.phone to userEditable.phoneNumber
    }
    return SectionToEditData(sectionToEdit, context.getString(labelRes), preview?.takeIf { it.isNotBlank() }, userEditable)
}
