package com.hc360.onboarding.sso

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.telterix.TelteRixComponent

/**
 * Wires TelteRixFragment into the app's hand-written Hilt component: wraps its context and injects it once
 * on attach.
 */
abstract class Hilt_TelteRixFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Volatile makes the component manager written under the lock visible to threads that check it
     * without locking.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix: Boolean = false

    private val componentManagerLock: Any = Any()

    private var injected: Boolean = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with a Hilt context wrapper so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun componentManager(): FragmentComponentManager {
        // Double-checked locking creates the manager only once, even when called from several
        // threads.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * While detached this returns null, unless the get-context fix is disabled. In that case the
     * cached wrapper is returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initComponentContext() {
        // The wrapper and the fix flag are set only on first call and kept afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        // Both onAttach overloads can run for one attach. The flag keeps injection to a single time.
        if (!injected) {
            injected = true
            (generatedComponent() as TelteRixComponent).injectTelteRixFragment(this as TelteRixFragment)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val cachedContext = componentContext
        // A cached context tied to a different activity means the fragment was retained across
        // activities. In that case the check fails.
        Preconditions.checkState(
            cachedContext == null || FragmentComponentManager.findActivity(cachedContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }
}
