/*
 * Provides Hilt injection for ProgressDetailFragment through a FragmentComponentManager that is
 * created lazily, plus a context wrapper built from it. That wrapper replaces the fragment's
 * context and layout inflater. Either onAttach overload builds the wrapper once and then injects
 * the fragment once through ProgressDetailFragmentInjector. The component manager is created with
 * double-checked locking on a private lock, so concurrent callers of generatedComponent share one
 * instance.
 */
package com.hc360.mypath.myprogress.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_ProgressDetailFragment internal constructor() :
    Fragment(),
    GeneratedComponentManager<Any> {

    
    private var componentContext: ContextWrapper? = null
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var disableGetContextFix: Boolean = false
    private val componentManagerLock = Any()
    private var injected = false

    /**
     * While detached this returns null, unless the flag read when the wrapper was first built says
     * to skip that check. Otherwise it builds the wrapper if needed and returns it in place of the
     * base context.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Only the first call builds the wrapper and reads the flag, so later attaches keep the same
     * wrapper.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Hilt's fragment factory builds the view models and is handed the default factory as a
     * fallback.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned around a component wrapper, so views inflated by this fragment
        // see that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        
        
        
        
        val contextWrapper = componentContext
        // A repeat attach passes only if the kept wrapper belongs to the same activity; otherwise
        // check throws IllegalStateException with this message.
        check(contextWrapper == null ||
            FragmentComponentManager.findActivity(contextWrapper) === activity) {
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        injectIfNecessary()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectIfNecessary()
    }

    protected open fun injectIfNecessary() {
        if (!injected) {
            
            // The flag is set before the injection call, so an attach through both overloads
            // injects only once.
            injected = true
            (generatedComponent() as ProgressDetailFragmentInjector)
                .injectProgressDetailFragment(this as ProgressDetailFragment)
        }
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            // @Volatile makes the written instance visible to the unlocked first check on other
            // threads.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
