/*
 * Base class for SectionsFragment that sets up dependency injection. It creates the fragment
 * component lazily and wraps the fragment's context and layout inflater in a component-aware
 * ContextWrapper. It injects SectionsFragment when the fragment is first attached. Each onAttach
 * overload builds the wrapper through initializeComponentContext, then calls generatedComponent
 * and injectSectionsFragment behind the injected guard. getContext and onGetLayoutInflater both
 * hand out the wrapper, and defaultViewModelProviderFactory routes view model creation through
 * Hilt's fragment factory.
 */
package com.hc360.pathway.sections

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions as CollectionUtils
import com.hc360.pathway.sections.SectionsFragmentInjector as FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_SectionsFragment : Fragment, GeneratedComponentHolder<Any> {
    /**
     * Read once, when the wrapper is built. When true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    private var disableGetContextFix = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    /**
     * Keeps injection to one time per instance, even across several onAttach calls or both
     * overloads running.
     */
    private var injected = false

    /**
     * Created on the first attach and reused afterwards. onAttach(Activity) requires any later
     * attach to use the same activity.
     */
    private var componentContext: ContextWrapper? = null

    constructor()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get the wrapped context, so they can reach the fragment's component.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // second check stops two threads from each creating a manager.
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
        // With no host context this returns null, unless the fix is disabled. In that case it
        // returns the wrapper that was built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so Hilt view models can be created
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            // Whether the getContext() fix is turned off for this context
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentComponentContext = componentContext
        // Fails with this message if the existing wrapper belongs to a different activity, meaning
        // the same fragment instance was attached to a new host.
        CollectionUtils.checkState(
            currentComponentContext == null || FragmentComponentManager.findActivity(currentComponentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponentImpl).injectSectionsFragment(this as SectionsFragment)
        }
    }

    /**
     * Same steps as the Activity overload, but without the check that the activity matches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponentImpl).injectSectionsFragment(this as SectionsFragment)
        }
    }
}
