/*
 * Attaches Hilt dependency injection to AllGoalsFragment by wrapping its context and inflater with
 * a component-aware wrapper, building the fragment component lazily, and injecting once on first
 * attach. getContext and both onAttach overloads share componentContext, which is created once and
 * then reused. The view model factory is also routed through Hilt so constructor-injected view
 * models work.
 */
package com.hc360.mypath.goals.viewall

import allgoals.AllGoalsFragmentInjector
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions as StateChecks
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories

abstract class Hilt_AllGoalsFragment : Fragment(), GeneratedComponentHolder<Any?> {

    private var componentContext: ContextWrapper? = null

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    /**
     * Guards against double injection, because one attach can run both onAttach overloads.
     */
    private var injected = false

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val onGetLayoutInflater = super.onGetLayoutInflater(bundle)
        // Inflated views get the component-aware context, so views created in this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this))
    }

    /**
     * Double-checked locking means at most one FragmentComponentManager is ever created, even
     * under concurrent first calls.
     */
    public override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // While detached, null is returned unless the library flag disables this behaviour; in
        // that case, any existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return this.componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read only when the wrapper is first created, so later getContext calls
            // reuse that decision.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.componentContext
        // The check fails if this fragment is reattached to a different activity than its existing
        // wrapper belongs to.
        StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        if (this.injected) {
            return
        }
        this.injected = true
        val injector = generatedComponent() as AllGoalsFragmentInjector
        injector.injectAllGoalsFragment(this as AllGoalsFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (this.injected) {
            return
        }
        this.injected = true
        val injector = generatedComponent() as AllGoalsFragmentInjector
        injector.injectAllGoalsFragment(this as AllGoalsFragment)
    }
}
