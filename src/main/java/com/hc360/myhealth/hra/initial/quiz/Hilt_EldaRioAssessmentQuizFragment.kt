/*
 * Hooks the quiz fragment into Hilt. On attach, it wraps the host context in a component-aware
 * ContextWrapper, builds a FragmentComponentManager on first use and injects the fragment once
 * through the component's injector. getContext, the layout inflater and the view-model factory all
 * hand out Hilt-aware versions, so views and view models made from this fragment reach the same
 * component. The wrapper and the disableGetContextFix flag are set together on first need and then
 * kept, which is why reattaching to a different activity is rejected.
 */
package com.hc360.myhealth.hra.initial.quiz

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions as Conditions
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.hc360.myhealth.injection.ViewComponentManagerCompat as ViewComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory as getHiltViewModelFactory
import dagger.hilt.android.flags.FragmentGetContextFix
import quiz.HealthRiskAssessmentQuizFragment_GeneratedInjector

abstract class Hilt_EldaRioAssessmentQuizFragment : Fragment(), GeneratedComponentHolder {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has finished publishing.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Read once in ensureComponentContext. When true, getContext keeps returning the wrapper after
     * detach instead of null.
     */
    private var disableGetContextFix: Boolean = false
    /**
     * Guards injection so that it happens only once even if both onAttach overloads run.
     */
    private var injected: Boolean = false

    final override fun getContext(): Context? {
        // super.getContext() is null before attach and after detach. Unless the fix is disabled,
        // null is returned rather than a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // A fragment attached again to another activity would keep a wrapper around the old one,
        // so that case fails at once.
        Conditions.checkState(
            componentContext == null ||
                FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as HealthRiskAssessmentQuizFragment_GeneratedInjector).injectEldaRioAssessmentQuizFragment(this as EldaRioAssessmentQuizFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as HealthRiskAssessmentQuizFragment_GeneratedInjector).injectEldaRioAssessmentQuizFragment(this as EldaRioAssessmentQuizFragment)
        }
    }

    private var componentContext: ContextWrapper? = null

    fun ensureComponentContext() {
        if (componentContext == null) {
            // Built from the first attach context and never replaced, so later calls reuse it.
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).run {
            // Views inflated by this fragment get a context that leads back to the fragment's
            // component.
            cloneInContext(ViewComponentManager.FragmentContextWrapper(this, this@Hilt_EldaRioAssessmentQuizFragment))
        }

    /**
     * Each read wraps the default factory in a Hilt factory, so view models created here can
     * receive injected dependencies.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = getHiltViewModelFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    final override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return (componentManager as FragmentComponentManager).generatedComponent()
    }
}
