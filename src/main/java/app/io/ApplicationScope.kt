package app.io

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preference store, which LocalCache reads and writes. */
typealias ApplicationScope = DataStore<Preferences>
