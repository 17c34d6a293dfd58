package departmentui

import com.hc360.entities.Department

/** The departments screen as DepartmentViewModel writes it. */
data class DepartmentViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val departments: List<Department>
)

/** The selected flag under the name the view model reads. */
val Department.isSelected: Boolean get() = selected

/** A copy of this department with [isSelected] as its selected flag. */
fun Department.copyWithSelected(isSelected: Boolean): Department = copy(selected = isSelected)
