/*
 * Base class that ties NotificationsFragment to Hilt's fragment component. It lazily creates one
 * FragmentComponentManager. It wraps the fragment's context and layout inflater in component-aware
 * wrappers, so view inflation and lookups resolve against that component. It also supplies Hilt's
 * default ViewModel factory. The wrapped context is built once, either on attach or on the first
 * getContext call that finds a host context, and is reused after that.
 */
package com.hc360.notifications

import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import shared.FragmentInjector

abstract class Hilt_NotificationsFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * The volatile field and the lock below give double-checked creation. The unlocked read skips
     * locking once the manager is set. The second check inside the lock stops two threads from
     * each creating a manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    /**
     * Guards the one-time work in onAttach, because both onAttach overloads can run for the same
     * attach.
     */
    private var injected = false

    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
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

    /**
     * With no host context and the fix enabled, this returns null instead of a wrapper, so a
     * detached fragment reports no context, as a plain Fragment would.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            ensureComponentContext()
            componentContext
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = componentContext
        // Fails if the fragment was already wrapped for a different activity, which happens when a
        // retained instance is reattached to a new host.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not "
                + "be retained."
        )
        ensureComponentContext()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as FragmentInjector
            val fragment = this as NotificationsFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as FragmentInjector
            val fragment = this as NotificationsFragment
        }
    }
}
