/*
 * Subclass of CreatePostEvent carrying one local image path string.
 */
package createpost

data class ImageAdded(
        val localImagePath: String
): CreatePostEvent()
