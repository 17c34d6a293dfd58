/*
 * Base fragment that wires Hilt injection into the reward mall fragment. On attach it wraps the
 * host context in a component context and injects the fragment once through a component that is
 * created lazily under a lock. getContext and the layout inflater hand out that wrapped context,
 * so views and lookups see the component. The view-model factory is routed through Hilt's default
 * fragment factories. The injected flag limits injection to one run if both onAttach overloads
 * fire.
 */
package com.hc360.rewards.mall

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.rewards2.RewardMallFragment_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts

abstract class Hilt_RewardMallFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var disableGetContextFix = false

    private var injected = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return superLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(superLayoutInflater, this)
        )
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so this throws IllegalStateException instead.
        check(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        // Setting the flag before injecting keeps a second attach from injecting again.
        if (!injected) {
            injected = true
            (generatedComponent() as RewardMallFragment_GeneratedInjector).injectRewardMallFragment(
                UnsafeCasts.unsafeCast(
                    this
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as RewardMallFragment_GeneratedInjector).injectRewardMallFragment(
                UnsafeCasts.unsafeCast(
                    this
                )
            )
        }
    }

    private var componentContext: ContextWrapper? = null

    fun initializeComponentContext() {
        if (componentContext == null) {
            // Runs once per fragment: later calls keep the first wrapper and the fix flag read
            // with it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // After detach, returns null unless the get-context fix is disabled.
    override fun getContext(): Context? {
        // Otherwise it returns the cached wrapper, creating it first if attach has not happened
        // yet.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
    /**
     * Wraps the fragment's own default factory, so view models are built through Hilt's fragment
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory)
    }
}
