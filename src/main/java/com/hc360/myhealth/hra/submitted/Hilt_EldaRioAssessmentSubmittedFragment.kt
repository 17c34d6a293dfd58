/*
 * Supplies the dependency-injection wiring for the submitted fragment. It builds a per-fragment
 * component lazily, injects the fragment once when it is attached, and wraps the fragment's
 * context and layout inflater so lookups go through that component. generatedComponent uses
 * double-checked locking on a volatile field, so concurrent callers share one manager. Both
 * onAttach overloads prepare the wrapped context and then run the same injection, guarded by a
 * flag. getContext and onGetLayoutInflater hand out the wrapped context, and the default view
 * model factory is routed through ColorConverter.getFragmentFactory.
 */
package com.hc360.myhealth.hra.submitted

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import app.di.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import components.GeneratedComponentHolder
import eldario.EldaRioAssessmentSubmittedFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_EldaRioAssessmentSubmittedFragment : Fragment(), GeneratedComponentHolder {
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    final override fun generatedComponent(): Any {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }

        // The blocks above have assigned the field, so it is non-null here.
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Activity) {
        super.onAttach(context)
        val componentContext = this.componentContext
        // Throws if a wrapped context already exists and its activity differs from the one now
        // attaching, meaning the same instance was moved to another activity.
        CollectionUtils.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === context,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        // The flag limits injection to the first attach of this instance, even when both onAttach
        // overloads run or attach happens again.
        if (!injected) {
            injected = true
            ((generatedComponent() as EldaRioAssessmentSubmittedFragmentInjector) as FragmentComponentImpl)
                .injectEldaRioAssessmentSubmittedFragment(this as EldaRioAssessmentSubmittedFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            ((generatedComponent() as EldaRioAssessmentSubmittedFragmentInjector) as FragmentComponentImpl)
                .injectEldaRioAssessmentSubmittedFragment(this as EldaRioAssessmentSubmittedFragment)
        }
    }

    final override fun getContext(): Context? {
        // While detached, super.getContext() is null, and null is returned instead of the old
        // wrapper unless the fix is disabled. Otherwise the wrapper is created if needed and
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        } else {
            ensureComponentContext()
            return componentContext
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    fun ensureComponentContext() {
        // The wrapper and the fix flag are computed once, from the host context seen on the first
        // call, and reused afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned onto a wrapper, so views inflated through it get the
        // component-backed context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
