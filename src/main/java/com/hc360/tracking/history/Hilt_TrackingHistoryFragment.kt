/*
 * Base fragment that builds a dependency component for this fragment and injects the
 * TrackingHistoryFragment subclass from it on first attach. generatedComponent creates the
 * component manager lazily under a lock. ensureComponentContext builds a wrapped context once;
 * getContext returns it, and onGetLayoutInflater wraps the inflater the same way, so views see
 * this fragment's component. Both onAttach overloads share the injected flag, so injection runs
 * once. The casts to TrackingHistoryFragment require every instance to be that subclass.
 */
package com.hc360.tracking.history

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.hc360.tracking.history.TrackingHistoryFragment_GeneratedInjector as NotificationRepository
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories

abstract class Hilt_TrackingHistoryFragment : Fragment, GeneratedComponentHolder<Any?> {
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the default inflater into a context wrapper tied to this fragment, so views
        // inflated for it get the fragment-scoped context and not the plain host context.
        return defaultLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                defaultLayoutInflater,
                this
            )
        )
    }

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * fully published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
     */
    private var injected = false
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two managers.
                if (componentManager == null) componentManager =
                    FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    constructor() : super() {}

    final override fun getContext(): Context? {
        // While detached (base context null) this returns null, unless the flag read in
        // ensureComponentContext says the fix is disabled; then the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory instead of replacing it, so plain view models can still be
        // built through it.
        return ViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    fun ensureComponentContext() {
        // The wrapper and the flag are computed once from the base context at that moment; later
        // calls reuse them.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Once a wrapper exists, attaching to a different activity fails here, because the cached
        // wrapper and component belong to the first one.
        CollectionUtils.checkArgument(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!injected) {
            // The flag is set before injecting, so a later attach callback does not inject a
            // second time.
            injected = true
            val fragment_GeneratedInjector =
                generatedComponent() as NotificationRepository
            fragment_GeneratedInjector.injectTrackingHistoryFragment(this as TrackingHistoryFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            val fragment_GeneratedInjector =
                generatedComponent() as NotificationRepository
            fragment_GeneratedInjector.injectTrackingHistoryFragment(this as TrackingHistoryFragment)
        }
    }
}
