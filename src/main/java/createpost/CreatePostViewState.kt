/*
 * Screen state for post creation; hasDescription treats whitespace-only text as empty.
 */
package createpost

data class CreatePostViewState(
        val isLoading: Boolean,
        val imageUrl: String?,
        val description: String,
        val throwable: Throwable?
) {
    fun hasDescription() = description.isNotBlank()
}
