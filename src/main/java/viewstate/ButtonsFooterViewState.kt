package viewstate

/**
 * What a reader footer shows: the chat button, a loading indicator, and "Next" once the reader may move on.
 */
data class ButtonsFooterViewState(
    val showChat: Boolean,
    val isLoading: Boolean,
    val showNext: Boolean,
)
