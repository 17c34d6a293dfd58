/*
 * Turns a row tap into a DepartmentToggleInteraction carrying a copy of the department with its
 * selected flag flipped, so a selected department is sent with selected=false and an unselected
 * one with selected=true.
 */
package com.hc360.profile.departments.content

import com.hc360.entities.Department
import departmentui.DepartmentToggleInteraction

internal class DepartmentContentToggleAction(
    private val onToggle: (DepartmentToggleInteraction) -> Unit,
    private val department: Department
) : () -> Unit {
    override fun invoke() {

        onToggle(
            DepartmentToggleInteraction(department = Department
                .copyWithSelected(department, selected = !department.selected),
            ),
        )
    }
}
