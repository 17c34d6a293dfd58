/*
 * A base fragment that gives its subclass a context and a layout inflater wrapped by Hilt's
 * fragment component manager, and builds the fragment component lazily. Each onAttach overload
 * creates the context wrapper once and then runs inject once. generatedComponent creates the
 * component manager under a lock on first use. getContext returns the wrapper, and the view model
 * factory is routed through Hilt's default fragment factory.
 */
package com.hc360.profile.edit.verification.phone

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions as CollectionUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import phoneverification.PhoneVerificationFragmentInjector

abstract class Hilt_PhoneVerificationFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * The first ensureComponentContext call creates this and later attaches reuse it, so it stays
     * tied to the first attached context.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Set when the wrapper is built; when true, getContext still returns the wrapper after the
     * base context becomes null.
     */
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Stops repeated attaches from running inject's checks again.
     */
    private var injected = false

    private fun inject() {
        if (!injected) {
            injected = true
            // Nothing is injected; the casts only check the component and fragment types.
            generatedComponent() as PhoneVerificationFragmentInjector
            this as PhoneVerificationFragment
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var layoutInflaterLocal = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this clone see the component context wrapper rather than the
        // plain base context.
        return layoutInflaterLocal.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterLocal, this))
    }

    final override fun generatedComponent(): Any {
        // The check runs once outside and once inside the lock on the volatile field, so
        // concurrent first calls create one manager.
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
        // With the base context gone and the flag false, this returns null instead of the kept
        // wrapper.
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            ensureComponentContext()
            return componentContext
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Rejects a later attach to a different activity, because the wrapper from the first
        // attach is never rebuilt.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The wrapper must exist before inject, because inject asks for the generated component.
        ensureComponentContext()
        inject()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        inject()
    }
}
