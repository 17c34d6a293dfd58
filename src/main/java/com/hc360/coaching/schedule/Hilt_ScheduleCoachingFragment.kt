/*
 * Hilt base class that gives the schedule coaching fragment a context wrapped by
 * FragmentComponentManager, both from getContext and for layout inflation. The wrapper is built in
 * initComponentContext, which runs on attach, so getContext must not be relied on before then. The
 * component manager is created lazily and resolved once on the first attach. A guarded flag keeps
 * that resolution from repeating across the two onAttach overloads.
 */
package com.hc360.coaching.schedule

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coaching.ScheduleCoachingInjector
import dagger.hilt.internal.Preconditions as CollectionUtils
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

abstract class Hilt_ScheduleCoachingFragment : Fragment, GeneratedComponentManager<Any> {

    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix: Boolean = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected: Boolean = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater means views inflated by this fragment see the Hilt-wrapped context,
        // not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any? {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the inner
        // check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager?.generatedComponent()
    }

    public constructor()

    override fun getContext(): Context? {
        // When the fragment is detached, super has no context, so this returns null unless the fix
        // flag says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so that viewModels() in the subclass can build Hilt view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun initComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag, and later calls leave
        // both unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = componentContext
        // Throws IllegalStateException if a retained fragment is re-attached to a different
        // activity than its existing wrapper refers to.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // Both onAttach overloads can run for one attach, so this flag leaves the later call as a
        // no-op.
        if (injected) {
            return
        }
        injected = true
        // The injector is only resolved; this fragment has no injected members.
        generatedComponent() as ScheduleCoachingInjector
        this as ScheduleCoachingFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (injected) {
            return
        }
        injected = true
        // The injector is only resolved; this fragment has no injected members.
        generatedComponent() as ScheduleCoachingInjector
        this as ScheduleCoachingFragment
    }
}
