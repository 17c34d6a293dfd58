/*
 * Base fragment that ties DepartmentsFragment to a Hilt fragment component. It lazily builds a
 * FragmentComponentManager, wraps the host context and the layout inflater in component-aware
 * wrappers, and routes default ViewModel creation through Hilt's fragment factory. Each attach
 * callback first sets up the wrapped context. Then, once per instance, it reads the component as
 * DepartmentsFragmentInjector and the instance as DepartmentsFragment. getContext hands out the
 * wrapper rather than the raw host context.
 */
package com.hc360.profile.departments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions as StateChecks
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import departments.DepartmentsFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

abstract class Hilt_DepartmentsFragment : Fragment(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * When true, getContext skips the detached-null check and returns the cached wrapper.
     */
    private var disableGetContextFix = false

    private val componentManagerLock: Any = Any()

    /**
     * The framework can call both onAttach overloads, and this flag makes the component lookup run
     * only once.
     */
    private var injected: Boolean = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into a component wrapper gives views inflated by this fragment a
        // context that leads back to the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked lazy creation of the component manager.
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
        // While detached, the result is null unless the fix flag was found disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Both values are set only on first initialisation, so they reflect the first context
            // the fragment was attached to.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // A retained fragment re-attached to a different activity would still hold a wrapper
        // around the old one, so the check fails in that case.
        StateChecks.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component has to provide this fragment's injector.
            val injector = generatedComponent() as DepartmentsFragmentInjector
            val fragment = this as DepartmentsFragment
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component has to provide this fragment's injector.
            val injector = generatedComponent() as DepartmentsFragmentInjector
            val fragment = this as DepartmentsFragment
        }
    }
}
