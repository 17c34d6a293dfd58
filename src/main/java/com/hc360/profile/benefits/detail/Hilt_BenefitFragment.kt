/*
 * Connects the fragment to Hilt. It lazily creates a FragmentComponentManager, wraps both the
 * fragment's context and its layout inflater in a component-aware ContextWrapper, and sends the
 * default ViewModel factory through Hilt's fragment factory. Either onAttach overload builds the
 * wrapper once and then calls inject(), which resolves the component at most once per instance.
 * getContext returns the wrapper rather than the host context, so the wrapper has to exist before
 * it is read, and initializeComponentContext makes sure it does.
 */
package com.hc360.profile.benefits.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import benefitdetail.BenefitFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

public abstract class Hilt_BenefitFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Set on the first inject() call so later attaches do not resolve the component again.
     */
    private var injected: Boolean = false

    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock: Any = Any()

    /**
     * Read from the host context when the wrapper is first built; it decides what getContext
     * returns once the fragment is detached.
     */
    private var disableGetContextFix: Boolean = false

    private var componentContext: ContextWrapper? = null

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater around the wrapper gives every view inflated through it the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            // The lock plus the second null check ensures that two threads racing here still
            // create only one manager.
            synchronized(lock = componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this@Hilt_BenefitFragment)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep the same
        // wrapper, even after a reattach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @CallSuper
    final override fun getContext(): Context? {
        // When detached (the host context is null), the method returns null the way a plain
        // Fragment does, unless the flag turned that behaviour off; in that case the retained
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    @CallSuper
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = componentContext
        // An existing wrapper must belong to the same activity, so a fragment that was kept and
        // reattached to a new activity fails here instead of holding a stale context.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    @CallSuper
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // The cast requires that the component built by the manager implements
            // BenefitFragmentInjector; otherwise attaching throws ClassCastException.
            val injector = generatedComponent() as BenefitFragmentInjector
            val fragment = this as BenefitFragment
            // The fragment has no members to inject; only the component is resolved.
            injector.javaClass
        }
    }
}
