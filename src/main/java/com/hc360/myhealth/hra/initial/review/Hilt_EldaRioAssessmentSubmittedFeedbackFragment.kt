package com.hc360.myhealth.hra.initial.review

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment as z_2
import androidx.lifecycle.ViewModelProvider.Factory as e0_2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager as k_2
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as n_2
import hilt.GeneratedComponentHolder
import hrareview.EldaRioAssessmentSubmittedFeedbackFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

/**
 * Base for the submitted-feedback fragment. It keeps one lazily created k_2 and one
 * ContextWrapper, which getContext() returns in place of the host context.
 */
abstract class Hilt_EldaRioAssessmentSubmittedFeedbackFragment : z_2(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null

    @Volatile
    private var componentManager: k_2? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    private var injected = false

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(n_2(inflater, this))
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = k_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // A null host context stays null unless disableGetContextFix was set when the wrapper was
        // first built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: e0_2
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Builds the wrapper only once, so later calls keep the first one even if super.j() changes.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = n_2(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // The wrapper is never rebuilt, so a second attach to a different activity would leave it
        // pointing at the old one; the check fails instead.
        CollectionUtils.checkState(
            componentContext == null || k_2.findActivity(componentContext) === activity,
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
