/*
 * Rebuilds two required navigation arguments, a title and an array of task type strings, from a
 * Bundle, checking them in order and throwing IllegalArgumentException on the first one that is
 * missing or null.
 */
package midano

import android.os.Bundle
import androidx.navigation.NavArgs

data class TasksTypesTrackedFragmentArgs(
        val title: String,
        val tasksTypes: Array<String>
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TasksTypesTrackedFragmentArgs {
            bundle.classLoader = TasksTypesTrackedFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                // getString returns null both for a stored null and for a value of another type,
                // so either case is rejected below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __tasksTypes: Array<String>?
            if (bundle.containsKey("tasksTypes")) {
                // The same null rule as title applies: a stored value that is not a string array
                // also reads as null.
                __tasksTypes = bundle.getStringArray("tasksTypes")
                if (__tasksTypes == null) {
                    throw IllegalArgumentException("Argument \"tasksTypes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tasksTypes\" is missing and does not have an android:defaultValue")
            }
            return TasksTypesTrackedFragmentArgs(__title, __tasksTypes)
        }
    }
}
