package midano

import com.hc360.tracking.taskstype.TasksTypesTrackedFragment

/** Injects TasksTypesTrackedFragment; the fragment component implements it. */
interface TasksTypesTrackedFragmentInjector {
    fun injectTasksTypesTrackedFragment(fragment: TasksTypesTrackedFragment)
}
