package app.injection

import dagger.hilt.internal.GeneratedComponentManager

/**
 * A Hilt base class that hands out its fragment component (generatedComponent()).
 */
typealias GeneratedComponentHolder = GeneratedComponentManager<Any>
