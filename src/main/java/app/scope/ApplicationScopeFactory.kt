package app.scope

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.io.ApplicationScope

// One store per process for the file, as DataStore requires.
private val Context.appPreferences by preferencesDataStore(name = "app_preferences")

object ApplicationScopeFactory {
    fun create(context: Context): ApplicationScope = context.applicationContext.appPreferences
}
