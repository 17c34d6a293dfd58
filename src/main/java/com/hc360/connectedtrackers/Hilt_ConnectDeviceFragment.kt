/*
 * Base class for ConnectDeviceFragment that hooks it into dependency injection. On attach it wraps
 * the host context, lazily creates a fragment component manager, and injects the fragment through
 * ConnectedTrackersComponent. getContext and the layout inflater both hand out wrapped contexts,
 * so views the fragment creates see the same component. Both onAttach overloads keep the same
 * order: super first, then the wrapper, then injection.
 */
package com.hc360.connectedtrackers

import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.connectedtrackers.ConnectedTrackersComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_ConnectDeviceFragment : Fragment(), GeneratedComponentManager<Any> {
    private val componentManagerLock = Any()

    /**
     * Double-checked locking with this volatile field and the lock ensures only one manager is
     * created, even if the first calls race.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    /**
     * Both onAttach overloads may run on the same attach, and this flag keeps injection to a
     * single call.
     */
    private var injected = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // After detach, the base context is null. In that case it returns null unless the fix flag
        // read in initializeComponentContext disables this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read only when the wrapper is first created, so the setting stays fixed for the
            // fragment's life.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The check passes on the first attach, or when the existing wrapper belongs to this same
        // activity. Re-attaching a retained fragment to a new activity fails it.
        val findActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity
        Preconditions.checkState(
            findActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ConnectedTrackersComponent).injectConnectDeviceFragment(this as ConnectDeviceFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ConnectedTrackersComponent).injectConnectDeviceFragment(this as ConnectDeviceFragment)
        }
    }
}
