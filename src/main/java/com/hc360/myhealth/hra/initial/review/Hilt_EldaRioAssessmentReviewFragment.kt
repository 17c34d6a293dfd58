/*
 * Lazily builds a Hilt fragment component, wraps the host context so lookups reach it, and injects
 * the subclass once on attach. Both onAttach overloads set up the wrapper and share one injected
 * flag, so only the first call injects. getContext and onGetLayoutInflater return wrapped
 * contexts, and the view model factory goes through Hilt's fragment defaults.
 */
package com.hc360.myhealth.hra.initial.review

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
import com.hc360.myhealth.injection.ViewComponentManagerCompat as ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.di.FragmentComponentImpl
import app.eldario.review.EldaRioAssessmentReviewInjector

/**
 * Base fragment that creates the Dagger component and injects [EldaRioAssessmentReviewFragment]
 * when it is attached.
 */
abstract class Hilt_EldaRioAssessmentReviewFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * The lazily created component manager; created under [componentManagerLock].
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Wrapper around the host context, returned from [getContext].
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Set from FragmentGetContextFix when the wrapper is first built. While it is false,
     * getContext reports null once the fragment has no host context.
     */
    private var disableGetContextFix = false
    /**
     * Set before injecting, so a second onAttach, of either overload, skips injection.
     */
    private var injected = false
    private val componentManagerLock = Any()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see a context bound to this fragment, not the bare
        // host.
        return baseInflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(baseInflater, this))
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, then checked again
     * inside it, so only one FragmentComponentManager is created.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Gives the wrapper instead of the raw host context. When detached and the fix is not
     * disabled, it returns null as a plain Fragment does.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    /**
     * Builds the wrapper and reads the flag only once, so later calls keep the first wrapper.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A reattach is accepted only for the activity the existing wrapper was built for, since
        // the wrapper and component stay bound to it.
        Preconditions.checkState(
            componentContext == null ||
                FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.",
        )
        initializeComponentContext()
        // Inject only once, whichever onAttach variant runs first.
        if (!injected) {
            injected = true
            (generatedComponent() as EldaRioAssessmentReviewInjector as FragmentComponentImpl)
                .injectEldaRioAssessmentReviewFragment(this as EldaRioAssessmentReviewFragment)
        }
    }

    /**
     * Does the same as the activity overload but without the same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as EldaRioAssessmentReviewInjector as FragmentComponentImpl)
                .injectEldaRioAssessmentReviewFragment(this as EldaRioAssessmentReviewFragment)
        }
    }
}
