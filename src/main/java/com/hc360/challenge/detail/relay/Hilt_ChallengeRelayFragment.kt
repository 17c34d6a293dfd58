/*
 * Gives ChallengeRelayFragment its Hilt wiring. It lazily creates one FragmentComponentManager,
 * wraps the fragment's context and layout inflater so they carry the component, and injects the
 * fragment on its first attach. The Hilt fragment factory wraps the default ViewModel factory.
 */
package com.hc360.challenge.detail.relay

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.challenge2.Challenge2Component as FragmentComponentImpl
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_ChallengeRelayFragment protected constructor() :
    Fragment(), GeneratedComponentHolder {
    /**
     * Volatile together with componentManagerLock gives double-checked locking, so only one
     * manager is created across threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Read once from the context in initComponentContext.
     */
    private var disableGetContextFix = false

    private val componentManagerLock: Any = Any()

    /**
     * Shared by both onAttach overloads, so injection happens only once even if both are called.
     */
    private var injected = false

    private var componentContext: ContextWrapper? = null

    override fun getContext(): Context? {
        // Returns null while the fragment is detached, unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    fun initComponentContext() {
        // Created only once; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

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

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // check throws IllegalStateException if a wrapper already exists for a different activity,
        // which happens when the fragment is reattached after being retained.
        check(
            !(contextWrapper != null
                    && FragmentComponentManager.findActivity(contextWrapper) !== activity)
        ) {
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        }
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponentImpl).injectChallengeRelayFragment(this as ChallengeRelayFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponentImpl).injectChallengeRelayFragment(this as ChallengeRelayFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Each call clones the inflater with a wrapper so inflated views see the component
        // context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

    /**
     * ColorConverter is the import alias for DefaultViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)

}
