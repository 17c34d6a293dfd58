/*
 * Gives the fragment its Hilt component and a context wrapped around that component.
 * generatedComponent builds a single FragmentComponentManager lazily under a lock.
 * ensureComponentContext wraps the host context once and records the get-context flag, and
 * getContext reads both values. Each onAttach overload creates the wrapper and, on the first
 * attach only, looks up the component. onGetLayoutInflater clones the inflater into a matching
 * wrapper, so views inflated here see the component context.
 */
package com.hc360.coaching.chat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import injection.CoachChatFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_CoachChatFragment : Fragment(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null

    /**
     * Volatile so that a manager written inside the lock is seen by threads that read it outside
     * the lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    /**
     * Set on the first attach, so later attaches skip the component lookup.
     */
    private var injected = false

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflaterCloneInContext = super.onGetLayoutInflater(bundle)
        return layoutInflaterCloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this))
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // With no host context and the fix enabled, this returns null rather than a wrapper left
        // from an earlier attach; with the fix disabled, it falls through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, which returns the
        // factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun ensureComponentContext() {
        // Runs only while no wrapper exists: later calls keep the first wrapper and flag, even if
        // the host context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A repeat attach is accepted only if the existing wrapper resolves to this same activity;
        // otherwise checkState fails with this message.
        CollectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentContext()
        if (!injected) {
            injected = true
            // Nothing is injected; only the component and fragment types are checked.
            generatedComponent() as CoachChatFragmentInjector
            this as CoachChatFragment
        }
    }

    /**
     * Unlike the Activity overload, this path does not check that a repeat attach uses the same
     * activity.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            // Nothing is injected; only the component and fragment types are checked.
            generatedComponent() as CoachChatFragmentInjector
            this as CoachChatFragment
        }
    }
}
