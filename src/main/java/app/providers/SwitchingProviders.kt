package app.providers

import app.di.AppSingletonComponent
import app.di.SingletonProvider
import javax.inject.Provider

/**
 * Holders of the singleton bindings: each id is built by [SingletonProvider] once, on the first
 * get() (under a lock), and the same instance is returned afterwards.
 */
object SwitchingProviders {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(component: AppSingletonComponent, id: Int): Provider<T> {
        val source = SingletonProvider(component, id)
        return object : Provider<T> {
            private val instance by lazy { source.get() as T }

            override fun get(): T = instance
        }
    }
}
