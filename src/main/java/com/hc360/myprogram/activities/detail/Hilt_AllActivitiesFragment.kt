/*
 * Base fragment that sets up dependency injection for AllActivitiesFragment. It lazily builds one
 * component manager and wraps the host context so that getContext() and inflated views resolve
 * through the fragment's component. Injection runs once, on the first onAttach call. Both onAttach
 * overloads share the injected flag, so it does not matter which one the framework calls.
 */
package com.hc360.myprogram.activities.detail

import dagger.hilt.internal.Preconditions
import app.activities2.FragmentEntryPoint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_AllActivitiesFragment : Fragment, GeneratedComponentHolder {
    /**
     * Created once, on the first attach or getContext() call, and kept for the fragment's
     * lifetime.
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Read from the host context when the wrapper is first created.
     */
    private var disableGetContextFix = false

    private val componentManagerLock = Object()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var injected = false

    constructor(): super()

    public override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(bundle)
        // Cloning the inflater with the wrapper gives views inflated by this fragment the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
        // We make the LayoutInflater use a Context other than the host activity.
    }

    public override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    public override fun getContext(): Context? {
        // While detached, this returns null as the plain Fragment does. If the fix is disabled, it
        // instead returns the wrapper kept from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.defaultViewModelProviderFactory)
    }

    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            )
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext: ContextWrapper? = componentContext
        // A wrapper left over from a different activity means the fragment instance was retained
        // across activities. That is rejected here, before the stale context could be reused.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            )

        initComponentContext()
        // The flag prevents a second injection when both onAttach overloads run for the same
        // attach. The cast assumes this class is only ever extended by AllActivitiesFragment.
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentEntryPoint).injectAllActivitiesFragment(this as AllActivitiesFragment)
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentEntryPoint).injectAllActivitiesFragment(this as AllActivitiesFragment)
        }
    }
}
