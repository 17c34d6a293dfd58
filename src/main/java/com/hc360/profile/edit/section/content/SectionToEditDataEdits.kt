package com.hc360.profile.edit.section.content

import com.hc360.entities.SectionToEditData
import com.hc360.entities.UserDetailsEditable

/** The same section holding the edited user details; label and preview stay as they were. */
fun SectionToEditData.withUserEditable(userEditable: UserDetailsEditable): SectionToEditData =
    copy(userEditable = userEditable)
