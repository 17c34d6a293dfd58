package history

import app.account.History
import java.util.Date

/**
 * An entry of the rewards history list.
 */
sealed interface UiEvent

/** The separator that starts a month, dated within it. */
data class HeaderViewType(val date: Date) : UiEvent

/** One reward of the history. */
data class ItemViewType(val history: History) : UiEvent

/** What the rewards history screen asks of its view model. */
enum class LoadingViewType {
    /** Load the history again from its first page. */
    REFRESH
}
