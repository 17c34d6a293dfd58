package settings

import coil.ImageLoader
import javax.inject.Provider

/**
 * What the application is given to build its image loader: the component hands it the image
 * loader's provider, resolved when an image loader is first asked for.
 */
typealias Configuration = Provider<ImageLoader>
