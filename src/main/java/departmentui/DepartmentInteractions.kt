package departmentui

import com.hc360.entities.Department

/** What the departments screen hands to DepartmentViewModel.onUserInteract. */
abstract class UserInteraction

/** The department tapped, as it should be after the tap. */
data class DepartmentToggleInteraction(val department: Department) : UserInteraction()

/** Loads the departments again. */
object RefreshInteraction : UserInteraction()
