package com.hc360.profile.settings.termsservice

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as Checks
import termsservicescreen.TermsServiceFragmentInjector

abstract class Hilt_TermsServiceFragment : Fragment(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private var injected = false

    /**
     * Initializes the component context once, wrapping the fragment's base context.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            // Built only once. Later calls keep the first wrapper, so every caller sees the same
            // context for this fragment.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns the default view model factory wrapped for this fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Clones the inflater so that it uses the component context wrapper.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        val componentManagerContext = FragmentComponentManager.createContextWrapper(inflater, this)
        // Views inflated for this fragment get the wrapper as their context instead of the plain
        // host context.
        return inflater.cloneInContext(componentManagerContext)
    }

    /**
     * Sets up the component context when the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // On androidx, onAttach(Context) also calls onAttach(Activity), so both overloads can
        // reach this point. The flag makes the check run only once.
        if (!injected) {
            injected = true
            // The fragment has no injected members; only the component type is checked.
            generatedComponent() as TermsServiceFragmentInjector
            this as TermsServiceFragment
        }
    }

    /**
     * Initializes the fragment when attached to an activity instance.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val wrapperContext = componentContext
        // A fragment re-attached to another activity would still hold the wrapper built for the
        // first one. That case fails here instead of using the stale context.
        val isInvalidContext = wrapperContext != null && FragmentComponentManager.findActivity(wrapperContext) != activity
        Checks.checkState(
            !isInvalidContext,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )

        initializeComponentContext()
        if (!injected) {
            injected = true
            // The fragment has no injected members; only the component type is checked.
            generatedComponent() as TermsServiceFragmentInjector
            this as TermsServiceFragment
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the check inside the lock stops two threads from each creating a manager.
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
     * Returns the component context, or null when there is no base context and the fix is enabled.
     */
    override fun getContext(): Context? {
        // Before attach the base context is null. Unless the flag is set, null is returned rather
        // than wrapping a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
