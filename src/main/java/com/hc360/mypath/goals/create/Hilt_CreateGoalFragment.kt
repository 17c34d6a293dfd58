/*
 * Base fragment that connects CreateGoalFragment to its dependency component. A lazily created
 * component manager supplies the component. getContext and the layout inflater hand out context
 * wrappers that carry the fragment, and the view-model factory is routed through the component. On
 * the first attach, through either onAttach overload, the component injects the fragment once per
 * instance.
 */
package com.hc360.mypath.goals.create

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentHolder
import creategoal.CreateGoalFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as Checks
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories

abstract class Hilt_CreateGoalFragment : Fragment(), GeneratedComponentHolder<Any?> {
    private val componentManagerLock = Any()

    /**
     * LayoutInflater returned by [onGetLayoutInflater], cloned into a
     * [FragmentContextWrapper] so child views can reach the fragment component.
     *
     * @return A ContextWrapper wrapped LayoutInflater.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning the inflater into the wrapper makes views inflated by this fragment receive the
        // fragment-aware context instead of the plain host context.
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentContextWrapper(
                layoutInflater,
                this
            )
        )
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /** Returns the component manager, creating it on first use. */
    protected fun componentManager(): FragmentComponentManager {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun getContext(): Context? {
        // While detached, the super context is null, and this returns null unless the flag read in
        // initComponentContext turns that behaviour off.
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    /** Context wrapper returned from [getContext]. */
    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false
    fun initComponentContext() {
        // The wrapper is created once and then reused, and the flag is read from the same context
        // at that moment.
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var injected = false
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A re-attach must come from the same activity as the existing wrapper, because the
        // wrapper and the injected fields belong to the first attach. A different activity fails
        // this check.
        Checks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                    + "retained."
        )
        initComponentContext()
        // The injected flag keeps a later attach from injecting a second time.
        if (!injected) {
            injected = true
            (generatedComponent() as CreateGoalFragmentInjector).injectCreateGoalFragment(this as CreateGoalFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CreateGoalFragmentInjector).injectCreateGoalFragment(this as CreateGoalFragment)
        }
    }
}
