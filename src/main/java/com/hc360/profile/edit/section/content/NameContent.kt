/*
 * Wraps the Name composable as a stored no-argument composable holding the section and update
 * callback.
 */
package com.hc360.profile.edit.section.content

import androidx.compose.runtime.Composable
import com.hc360.entities.SectionToEditData
import profile.edit.UpdateSection

class NameContent(
    private val section: SectionToEditData,
    private val onUpdate: (UpdateSection) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Name(section, onUpdate)
    }
}
