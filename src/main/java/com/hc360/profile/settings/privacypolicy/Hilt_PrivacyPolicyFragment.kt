/*
 * Base fragment that connects PrivacyPolicyFragment to dependency injection. It wraps the
 * fragment's context and layout inflater in a component-aware ContextWrapper. It injects fields
 * once, on first attach, and sends default ViewModel creation through Hilt's fragment factory. The
 * wrapper is built lazily in initComponentContext, and the component manager is created lazily
 * under a lock.
 */
package com.hc360.profile.settings.privacypolicy

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.browser.PrivacyPolicyInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

public abstract class Hilt_PrivacyPolicyFragment :
    Fragment(),
    GeneratedComponentManager<Any>
{
    /**
     * Wraps the host context. It is built once and then reused, and it stays null until
     * initComponentContext first runs.
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Read from the host context when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after super.getContext() turns null.
     */
    private var disableGetContextFix: Boolean = false

    /**
     * Both onAttach overloads can run for one attach, and this flag makes injection happen only
     * once.
     */
    private var injected: Boolean = false

    /**
     * The inflater is cloned so views inflated by this fragment resolve against the component
     * context wrapper.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { inflater ->
            inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
        }

    /**
     * Returns null while detached unless the fix is disabled. Otherwise it makes sure the wrapper
     * exists and returns it.
     */
    final override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            initComponentContext()
            componentContext
        }

    /**
     * Hilt's fragment factory wraps the default factory, which stays as the fallback.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initComponentContext() {
        // Only the first call builds anything, so the wrapper and the flag stay tied to the first
        // context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Passes when no wrapper exists yet or the wrapper's activity is this same instance.
        // Reattaching to another activity fails, because the wrapper still points at the old one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as PrivacyPolicyInjector).injectPrivacyPolicyFragment(this as PrivacyPolicyFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as PrivacyPolicyInjector).injectPrivacyPolicyFragment(this as PrivacyPolicyFragment)
        }
    }

    private val componentManagerLock: Any = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Double-checked creation: the volatile read skips locking once the manager exists, and the
     * second check stops two threads from each building one.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
