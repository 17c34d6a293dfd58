/*
 * Supplies the Hilt wiring for GroupDetailFragment. It wraps the fragment's context and layout
 * inflater in a component-aware ContextWrapper and creates a FragmentComponentManager once. On the
 * first attach it injects the fragment through GroupDetailComponent. getContext returns the
 * wrapped context, and onGetLayoutInflater clones the inflater into that wrapper. The view model
 * factory is routed through Hilt's fragment factory, and the injected flag limits injection to one
 * run.
 */
package com.hc360.mycommunity.groups.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.teamdetail.GroupDetailComponent
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories

abstract class Hilt_GroupDetailFragment : Fragment(), GeneratedComponentHolder {

    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix: Boolean = false

    /**
     * Volatile so the double-checked lock in generatedComponent sees a manager that another thread
     * has published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock: Any
            = Any()

    /**
     * Set before the inject call, so a later onAttach skips injection even when the fragment is
     * attached again.
     */
    private var injected: Boolean = false

    // Before attach there is no wrapped context unless the get-context fix is disabled
    final override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // The wrapper is built only on the first call, and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // If a wrapper exists from an earlier attach, its activity must be this one, so a retained
        // fragment attached to a new activity fails this check.
        CollectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        injectIfNecessary()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectIfNecessary()
    }

    protected fun injectIfNecessary() {
        if (!injected) {
            injected = true
            // Casts assume the generated component is a GroupDetailComponent and that this
            // instance is the concrete GroupDetailFragment.
            val component = generatedComponent() as GroupDetailComponent
            component.injectGroupDetailFragment(this as GroupDetailFragment)
        }
    }

    final override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(
                this, super.defaultViewModelProviderFactory)
}
