/*
 * Base class that connects PassedFragment to Hilt's fragment component. A FragmentComponentManager
 * is created lazily on first demand, and its component is the object cast to
 * PassedFragmentInjector when the fragment is attached. The host context is wrapped once, and that
 * wrapper is used for getContext, for the layout inflater and for the ViewModel factory, so they
 * all reach the same component. A lock and a volatile field keep the component manager to a single
 * instance across threads. Two boolean flags control whether getContext may return null after
 * detach and make the attach-time injection step run once.
 */
package com.hc360.pathway.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.args.pathway.PassedFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class Hilt_PassedFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Guards creation of componentManager in generatedComponent.
     */
    private val componentManagerLock: Any = Any()

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager written
     * by another thread.
     */
    @Volatile private var componentManager: FragmentComponentManager? = null

    /**
     * Built on the first call to initComponentContext and never replaced, so it stays tied to the
     * first host context.
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Stays false until initComponentContext reads it. While false, getContext reports null
     * whenever the fragment itself has no context.
     */
    private var disableGetContextFix: Boolean = false

    /**
     * Both onAttach overloads can run for one attach, and this flag stops the injection step from
     * running twice.
     */
    private var injected: Boolean = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Wrap the inflater so that inflated views can reach this fragment's component.
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the outer check avoids taking the lock on every call, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager === null) {
          synchronized(componentManagerLock) {
            if (componentManager === null) {
              componentManager = FragmentComponentManager(this)
            }
          }
        }
        // Not null here, because the block above assigns it and nothing clears it.
        return componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // While detached, this returns null unless the fix flag is disabled. With the flag
        // disabled, it hands back the wrapper kept from the last attach.
        if (super.getContext() == null && !disableGetContextFix) {
          return null
        }
        initComponentContext()
        return componentContext
    }

    /**
     * Hands the fragment's ordinary factory to Hilt's DefaultViewModelFactories, which uses it as
     * the fallback.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory)
    }

    /**
     * Idempotent: only the first call with a null wrapper builds it and reads the flag. Later
     * calls do nothing, even if the host context has changed.
     */
    fun initComponentContext(): Unit {
        if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity): Unit {
        super.onAttach(activity)

        val contextWrapper: ContextWrapper? = componentContext
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // this fails unless no wrapper exists yet or the wrapper's activity is the new one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        initComponentContext()
        if (!injected) {
          injected = true
          // Nothing is injected into PassedFragment; the casts only check the component and fragment types.
          val injector: PassedFragmentInjector = generatedComponent() as PassedFragmentInjector
          val fragment: PassedFragment = this as PassedFragment
        }
    }

    final override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        initComponentContext()
        // Same once-only step as the Activity overload, for hosts that attach through a Context.
        if (!injected) {
          injected = true
          // Nothing is injected into PassedFragment; the casts only check the component and fragment types.
          val injector: PassedFragmentInjector = generatedComponent() as PassedFragmentInjector
          val fragment: PassedFragment = this as PassedFragment
        }
    }
}
