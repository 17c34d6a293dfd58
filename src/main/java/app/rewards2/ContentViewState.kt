package app.rewards2

/**
 * The reward mall screen: the address of the mall page, whether it is loading, and the error of
 * the last load.
 */
data class ContentViewState(
    val url: String?,
    val isLoading: Boolean,
    val error: Throwable?
)
