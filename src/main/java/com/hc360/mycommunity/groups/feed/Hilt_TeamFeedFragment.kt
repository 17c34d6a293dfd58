/*
 * Base class that ties TeamFeedFragment to a Hilt component and injects it through
 * TeamFeedFragmentInjector. A lazily built FragmentComponentManager owns that component. A
 * ContextWrapper made on first attach is what getContext and the layout inflater hand out, so
 * lookups from the fragment and its views reach the component. Injection runs on the first
 * onAttach only, and a fragment attached again must return to the same activity.
 */
package com.hc360.mycommunity.groups.feed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feed2.TeamFeedFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import hilt.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_TeamFeedFragment : Fragment(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null
    /**
     * Read once, in initComponentContext; when true, getContext keeps returning the wrapper even
     * after the fragment's base context has become null.
     */
    private var disableGetContextFix = false
    /**
     * Set on the first onAttach, so injection runs a single time even if both onAttach overloads
     * run or the fragment is attached again.
     */
    private var injected = false

    final override fun generatedComponent(): Any {
        // Double-checked locking: the component manager is created once
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private val componentManagerLock = Any()

    /**
     * Volatile so that a thread seeing a non-null manager outside the lock also sees it fully
     * built.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    final override fun getContext(): Context? {
        // A null base context means the fragment is not attached; unless the fix is disabled, null
        // is returned instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper( super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws with the message below.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (injected) return
        injected = true
        val injector = (generatedComponent() as TeamFeedFragmentInjector)
        val fragment = this as TeamFeedFragment
        injector.injectTeamFeedFragment(fragment)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (injected) return
        injected = true
        val injector = (generatedComponent() as TeamFeedFragmentInjector)
        (this as TeamFeedFragment).let { injector.injectTeamFeedFragment(it) }
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The clone carries the component wrapper, so views inflated for this fragment resolve
        // through the Hilt context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
