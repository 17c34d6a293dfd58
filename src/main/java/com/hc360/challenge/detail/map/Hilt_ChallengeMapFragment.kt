/*
 * Base class that injects ChallengeMapFragment through Hilt and gives it a component-aware
 * context. A lazily created FragmentComponentManager supplies the generated component, and
 * onAttach casts that component to the injector types and injects the subclass once. The
 * ContextWrapper built in ensureComponentContext is returned by getContext and is also used to
 * clone the layout inflater. A subclass other than ChallengeMapFragment makes the cast in onAttach
 * fail.
 */
package com.hc360.challenge.detail.map

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import challenge.ChallengeMapFragmentGeneratedInjector
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import di.ChallengeGeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter

abstract class Hilt_ChallengeMapFragment : Fragment(), GeneratedComponentHolder {

    private var componentContext: ContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    private var disableGetContextFix = false

    /**
     * Returns null while the fragment has no host context, unless the flag read in
     * ensureComponentContext is set. That flag is only set after the wrapper exists, so in that
     * case the earlier wrapper is returned.
     */
    final override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            ensureComponentContext()
            componentContext
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)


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
     * Builds the wrapper only on the first call, and later calls keep that first wrapper even if
     * the base context changes, which is why onAttach compares activities.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, because the cached wrapper and component would still point at the
        // old one.
        CollectionUtils.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!injected) {
            injected = true
            val generatedComponent = generatedComponent() as ChallengeMapFragmentGeneratedInjector
            val self = this as ChallengeMapFragment
            (generatedComponent as ChallengeGeneratedInjector).injectChallengeMapFragment(self)
        }
    }

    /**
     * The androidx Fragment onAttach(Context) also calls the deprecated onAttach(Activity) when
     * the host is an activity, so both overloads can run, and the injected flag keeps injection to
     * one call.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            val generatedComponent = generatedComponent() as ChallengeMapFragmentGeneratedInjector
            val self = this as ChallengeMapFragment
            (generatedComponent as ChallengeGeneratedInjector).injectChallengeMapFragment(self)
        }
    }
}
