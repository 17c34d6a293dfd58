/*
 * Parcelable data for one editable section: its SectionToEdit value, a label, an optional value
 * preview and its UserDetailsEditable setting.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionToEditData(
    val sectionToEdit: SectionToEdit,
    val label: String,
    val valuePreview: String?,
    val userEditable: UserDetailsEditable
) : Parcelable
