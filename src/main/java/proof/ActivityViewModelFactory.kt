package proof

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityFragmentFactory
import com.hc360.entities.Todo
import java.util.UUID

/**
 * Builds ActivityViewModel for ActivityFragment from the navigation arguments, through the
 * injected assisted factory.
 */
class ActivityViewModelFactory(
    private val assistedFactory: ActivityFragmentFactory,
    private val activityId: UUID,
    private val isPlatformActivity: Boolean,
    private val todo: Todo?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(activityId, isPlatformActivity, todo) as T
}
