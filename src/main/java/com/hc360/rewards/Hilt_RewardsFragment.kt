/*
 * Base fragment that supplies Hilt's fragment component and gives the fragment a wrapped context
 * and layout inflater built from that component. The component manager is created lazily, and only
 * once under a lock, the first time generatedComponent is called. onAttach builds the wrapped
 * context through ensureComponentContext before it resolves the component. getContext,
 * onGetLayoutInflater and the view-model factory each build on the framework's own value instead
 * of replacing it.
 */
package com.hc360.rewards

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import rewards.RewardsFragmentInjector

abstract class Hilt_RewardsFragment : Fragment(), GeneratedComponentManager<Any> {

    private var componentContext: ContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var disableGetContextFix = false

    private var injected = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context that FragmentComponentManager wraps around
        // this fragment, rather than the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // While the fragment is detached the framework context is null, so null is returned. If
        // the fix flag is disabled, the code falls through and returns the wrapper kept from an
        // earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.defaultViewModelProviderFactory
        )
    }

    /**
     * The wrapper and the flag are built only once, so later calls keep the first values even
     * across reattachment.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Fails if an earlier attach built the wrapper around a different activity, because the
        // cached wrapper would keep pointing at that activity.
        CollectionUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        // The injected flag limits the component lookup to the first attach, whichever onAttach
        // overload the framework calls.
        if (!injected) {
            injected = true
            // Only resolves the component as this fragment's injector
            val injector = generatedComponent() as RewardsFragmentInjector
            val fragment = this as RewardsFragment
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            // Only resolves the component as this fragment's injector
            val injector = generatedComponent() as RewardsFragmentInjector
            val fragment = this as RewardsFragment
        }
    }

}
