/*
 * Subclass of CreatePostEvent carrying description text; equality compares that text.
 */
package createpost

data class OnDescriptionAdded(
        val description: String
) : CreatePostEvent()
