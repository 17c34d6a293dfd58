package config

/**
 * The app's build configuration, as the onboarding view model compares it.
 */
object AppConfig
