/*
 * Connects the fragment to Hilt. It lazily creates one FragmentComponentManager and wraps the
 * fragment's context and layout inflater so that they can reach that component. It injects the
 * subclass's fields the first time the fragment is attached. It also swaps the default view model
 * factory for Hilt's fragment factory. Injected fields are ready only after onAttach, so code that
 * reads them must run later in the lifecycle.
 */
package com.hc360.profile.edit.verification.email

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.emailverification.EmailVerificationComponent
import dagger.hilt.internal.Preconditions as StateChecks
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

abstract class Hilt_EmailVerificationFragment : Fragment(),
    GeneratedComponentManager<Any> {
    /**
     * Volatile together with the lock gives double-checked creation, so concurrent callers share a
     * single manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock: Any = Any()

    /**
     * Set before injecting, so running both onAttach overloads still injects only once.
     */
    private var injected = false
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated with this clone get a component-aware context.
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

    /**
     * Returns null while the fragment has no base context, unless the fix is disabled. Otherwise
     * it makes sure the wrapper exists and returns the wrapper.
     */
    final override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix) null else {
            initializeComponentContext()
            componentContext
        }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        // The wrapper and the fix flag are computed once, from the first base context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.componentContext
        // Passes on first attach, when there is no wrapper yet, or when the cached wrapper belongs
        // to this same activity. A re-attach to a different activity fails, because the cached
        // wrapper would still point to the old one.
        val actualActivity =
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity
        StateChecks.checkState(
            actualActivity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.",
        )
        // The wrapper must exist before injection, so later getContext calls return it.
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as EmailVerificationComponent).injectEmailVerificationFragment(
                this as EmailVerificationFragment
            )
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as EmailVerificationComponent).injectEmailVerificationFragment(
                this as EmailVerificationFragment
            )
        }
    }
}
