/*
 * Acts as the injecting base class for CategoriesFragment. On attach it wraps the host context,
 * builds one FragmentComponentManager on first use, and injects the fragment through the component
 * that manager returns. The wrapped context then backs getContext and the layout inflater, so
 * lookups made through them resolve against this fragment's component. Attach has to happen before
 * injection, and the injected flag limits injection to once per instance.
 */
package com.hc360.challenge.create.categories

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.categories.CategoriesComponent as CategoriesFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import app.categories.CategoriesComponent as FragmentComponentImpl
import components.GeneratedComponentHolder as ComponentProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_CategoriesFragment : Fragment, ComponentProvider {

    /**
     * Written only under componentManagerLock but read without it, so volatile lets the unlocked
     * null check in generatedComponent see a fully built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Built once by initComponentContext and then reused; onAttach checks that a later attach
     * targets the same activity as this wrapper.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    private var injected = false

    constructor() : super()

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone uses the wrapped context, so inflated views look up dependencies through this
        // fragment rather than the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: even with concurrent callers at most one manager is created, and
     * every call returns that manager's component.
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

    final override fun getContext(): Context? {
        // Before attach the super context is null and the flag is still false, so this returns
        // null instead of a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    /**
     * View models get the factory that ColorConverter.getFragmentFactory builds from this fragment
     * and the superclass factory.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read once, from the same context, at the moment the wrapper is created.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity stops here with the message.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // The cast to CategoriesFragment means only that subclass can use this injection path; any
        // other subclass fails the cast.
        if (!injected) {
            injected = true
            ((generatedComponent() as CategoriesFragmentInjector) as FragmentComponentImpl)
                .injectCategoriesFragment(this as CategoriesFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same steps as the Activity overload, without the check that the activity matches.
        initComponentContext()
        if (!injected) {
            injected = true
            ((generatedComponent() as CategoriesFragmentInjector) as FragmentComponentImpl)
                .injectCategoriesFragment(this as CategoriesFragment)
        }
    }
}
