/*
 * Base class that wires a fragment into Hilt injection. It builds a FragmentComponentManager on
 * first use, wraps the fragment's context and layout inflater with it, and supplies Hilt's
 * view-model factory. Injection happens once, in onAttach, where the component is cast to
 * CoachingFragmentInjector and applied to this instance cast to CoachingFragment, so only a
 * CoachingFragment may subclass it. getContext and both onAttach overloads call
 * ensureComponentContext before the wrapped context is read.
 */
package com.hc360.coaching

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coaching.CoachingFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_CoachingFragment : Fragment(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var disableGetContextFix = false
    private var componentContext: ContextWrapper? = null
    private val componentManagerLock = Any()
    private var injected = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with the component-wrapped context, so views inflated by the
        // fragment see that context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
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

    override fun getContext(): Context? {
        // Before attach the base context is null and this returns null, unless the flag read in
        // ensureComponentContext disables that behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }


    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            )
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A wrapper left from an earlier attach must belong to the same activity; attaching a
        // retained fragment to a new activity fails here with IllegalStateException.
        check(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments"
                .plus(" should not be retained.")
        }
        ensureComponentContext()
        // The flag limits injection to one per instance, even when both onAttach overloads run
        // during a single attach.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as CoachingFragmentInjector
            val fragment = this as CoachingFragment
            injector.injectCoachingFragment(fragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as CoachingFragmentInjector
            val fragment = this as CoachingFragment
            injector.injectCoachingFragment(fragment)
        }
    }
}
