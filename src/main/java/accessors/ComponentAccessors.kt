package accessors

import app.di.AppSingletonComponent
import app.di.SwitchingProvider
import logging.Logger

/**
 * Reaches the app's singletons from an assisted factory's provider (app/telterix/ViewModelFactory).
 */
object ComponentAccessors {
    @JvmStatic
    fun getLogger(provider: SwitchingProvider): Logger =
        AppSingletonComponent.accessProvideLoggerProvider(SwitchingProvider.getSingletonComponent(provider)).get()
}
