/*
 * Base fragment that ties the fragment to its Hilt component. It lazily creates one
 * FragmentComponentManager, wraps the host context and the layout inflater in a component context,
 * and routes the view model factory through ColorConverter. Its shared state is componentContext,
 * set on the first attach or context request, and the injected flag, which keeps a second attach
 * from repeating the injection step.
 */
package com.hc360.mycommunity.groups.all

import allteams.AllTeamsFragment_GeneratedInjector
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions as StateChecks
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import hilt.GeneratedComponentHolder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter

abstract class Hilt_AllTeamsFragment() : Fragment(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    /**
     * Volatile together with the lock gives double-checked creation: readers see a published
     * manager without locking, and at most one manager is built.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    /**
     * The inflater is cloned with a component context wrapper, so views inflated by this fragment
     * get that wrapper as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflaterImpl = super.onGetLayoutInflater(savedInstanceState)
        return inflaterImpl.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterImpl, this))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * With no host context and the fix enabled, this returns null as a detached fragment would;
     * otherwise it returns the wrapper, creating it on the first call.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls keep both, even
     * if the host context has changed.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Rejects attaching to an activity other than the one the existing wrapper was made for.
        StateChecks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        // The flag makes this step run once per instance, even if both onAttach overloads are
        // called.
        if (!injected) {
            injected = true
            generatedComponent() as AllTeamsFragment_GeneratedInjector
            this as AllTeamsFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as AllTeamsFragment_GeneratedInjector
            this as AllTeamsFragment
        }
    }
}
