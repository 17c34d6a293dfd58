package settings

/** The settings menu's state: the app version line shown at the bottom. */
data class SettingsViewState(val versionName: String)
