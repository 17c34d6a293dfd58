package config

/**
 * Implemented by the application: it makes the image loader that Coil uses app-wide.
 */
typealias ConfigurationProvider = coil.ImageLoaderFactory
