/*
 * Supplies the Hilt component and a component-aware context for the submitted-feedback fragment.
 * generatedComponent creates its manager on the first call using double-checked locking.
 * initializeComponentContext wraps the host context the first time either onAttach or getContext
 * needs it. Inflaters and the default ViewModel factory are routed through the same component
 * machinery, and the onAttach overloads run the component type check once per instance.
 */
package com.hc360.myhealth.hra.initial.review

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import hilt.GeneratedComponentHolder
import hrareview.EldaRioAssessmentSubmittedFeedbackFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

/**
 * Base for the submitted-feedback fragment. It keeps one lazily created FragmentComponentManager and one
 * ContextWrapper, which getContext() returns in place of the host context.
 */
abstract class Hilt_EldaRioAssessmentSubmittedFeedbackFragment : Fragment(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null

    /**
     * Volatile lets the unlocked null check in generatedComponent see a manager created on another
     * thread; the second check under the lock keeps two threads from each creating one.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * When true, getContext no longer returns null just because the host context is gone.
     */
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    private var injected = false

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this fragment get a context bound to it instead of the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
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
        // This test comes before the cached wrapper is read, so after detach null is returned even
        // though a wrapper exists.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Only the first call wraps anything, so a later host context is never rewrapped and the fix
     * flag is read from that first context alone.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // A repeat attach must find the same activity behind the cached wrapper; checkState fails
        // with the message otherwise.
        CollectionUtils.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Both onAttach overloads reach here, and the flag keeps the casts to a single run.
        if (!injected) {
            injected = true
            // Nothing is injected here; the casts only check the component and fragment types.
            generatedComponent() as EldaRioAssessmentSubmittedFeedbackFragmentInjector
            this as EldaRioAssessmentSubmittedFeedbackFragment
        }
    }

    /**
     * This overload does not compare the new context with a cached wrapper.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Nothing is injected here; the casts only check the component and fragment types.
            generatedComponent() as EldaRioAssessmentSubmittedFeedbackFragmentInjector
            this as EldaRioAssessmentSubmittedFeedbackFragment
        }
    }
}
