/*
 * Gives the rewards history fragment its dependency injection. On attach it builds a context
 * wrapper tied to a lazily created FragmentComponentManager, then asks the generated component to
 * inject the fragment as RewardsHistoryFragment. getContext, the layout inflater and the default
 * view model factory all go through that component state, so ensureComponentContext must create
 * the wrapper before getContext hands it out.
 */
package com.hc360.rewards.rewardshistory

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import history.RewardsHistoryFragment_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as Checks

abstract class Hilt_RewardsHistoryFragment : Fragment(), GeneratedComponentManager<Any> {
    /** When set, [getContext] returns the wrapped context even if the base context is gone. */
    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /** Tracks whether injection has occurred, to prevent injecting twice.  */
    private var injected = false

    /** The Hilt-aware context wrapper returned by [getContext]. */
    private var componentContext: ContextWrapper? = null

    /** Wraps the default LayoutInflater in a Hilt-aware context. */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the outer null test skips the lock once the manager exists, the
        // inner test stops two threads from each creating one, and the volatile field makes the
        // assignment visible to other threads.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // With a null base context this returns null unless the fix is disabled for that context,
        // in which case the existing wrapper is returned anyway.
        return if ((super.getContext() == null) && !disableGetContextFix) null else {
            ensureComponentContext()
            componentContext
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /** Creates the Hilt-aware context wrapper once, on first use. */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext: ContextWrapper? = componentContext
        // Fails if a wrapper already exists for a different activity, meaning the fragment is
        // being attached again somewhere else.
        Checks.checkState(
            (componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        // Both onAttach overloads share this flag, so if both run for one attach the fragment is
        // still injected only once.
        if (!injected) {
            injected = true
            (generatedComponent() as RewardsHistoryFragment_GeneratedInjector).injectRewardsHistoryFragment(
                this as RewardsHistoryFragment
            )
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as RewardsHistoryFragment_GeneratedInjector).injectRewardsHistoryFragment(
                this as RewardsHistoryFragment
            )
        }
    }
}
