/*
 * Base fragment that connects UpdatePasswordFragment to a Hilt component. It lazily builds a
 * FragmentComponentManager, wraps the host context and layout inflater in component-aware
 * wrappers, and supplies a Hilt view model factory. getContext returns the wrapper only once the
 * fragment is attached (unless the fix flag is disabled). Both onAttach overloads share the
 * injected flag, so their setup block runs once per instance.
 */
package com.hc360.profile.settings.updatepassword

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import injection.UpdatePasswordFragment_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_UpdatePasswordFragment : Fragment(),
    GeneratedComponentManager<Any> {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock: Any = Any()

    /**
     * Shared by both onAttach overloads so their once-only block runs at most once, even if both
     * are called.
     */
    private var injected = false

    private var disableGetContextFix = false

    private var componentContext: ContextWrapper? = null

    override fun getContext(): Context? {
        // While detached this returns null unless the fix flag is disabled. Otherwise the wrapper
        // is built on first call and the same cached wrapper is returned after that.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(
                context, this
            )
            // Read from the host context, this decides whether getContext may still return the
            // wrapper after the fragment loses its base context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto the wrapper lets views inflated by this fragment reach the
        // Hilt component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = componentContext
        // Fails when an earlier attach wrapped a different activity, as happens if a retained
        // fragment is reattached to a new activity.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            // The flag is set before the component is fetched, so a later attach skips this block.
            injected = true
            val injector = generatedComponent() as UpdatePasswordFragment_GeneratedInjector
            val fragment = this as UpdatePasswordFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as UpdatePasswordFragment_GeneratedInjector
            val fragment = this as UpdatePasswordFragment
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so viewModels() in the subclass can create Hilt-injected view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
