/*
 * Reads the image url from the fragment's argument bundle; there is no toBundle, so the caller
 * writes the "url" key itself.
 */
package fullscreen

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of ImageFullScreenFragment: the url of the image, under the key "url". */
data class ImageFullScreenFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageFullScreenFragmentArgs {
            bundle.classLoader = ImageFullScreenFragmentArgs::class.java.classLoader
            require(bundle.containsKey("url")) { "Required argument \"url\" is missing and does not have an android:defaultValue" }
            // containsKey passes for a key stored with null, so this second check turns a null url
            // into an IllegalArgumentException.
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is marked as non-null but was passed a null value." }
            return ImageFullScreenFragmentArgs(url)
        }
    }
}
