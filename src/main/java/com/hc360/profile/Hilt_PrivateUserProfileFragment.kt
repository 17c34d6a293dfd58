/*
 * Supplies the Hilt setup that PrivateUserProfileFragment extends. On attach, the host context is
 * wrapped in a component-aware ContextWrapper, and getContext and the layout inflater hand out
 * that wrapper. The FragmentComponentManager is created lazily on the first call to
 * generatedComponent and is reused afterwards. The injected flag makes the one-time component
 * check run on whichever onAttach overload arrives first.
 */
package com.hc360.profile

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import userprofile.ActivityRetainedCImpl

abstract class Hilt_PrivateUserProfileFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Set once by initComponentContext and then kept. onAttach uses it to detect a reattach to a
     * different activity.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread. The manager itself is created only under componentManagerLock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through the returned clone get the component-aware wrapper as their
        // context instead of the plain host context.
        val cloneInContext = inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        )
        return cloneInContext
    }

    final override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // When the host context is gone and the fix is not disabled, this returns null instead of
        // the cached wrapper, so a detached fragment reports no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        }
        initComponentContext()
        return this.componentContext
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so viewModels() in the subclass is
     * served through it.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.componentContext
        val findActivity =
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity
        Preconditions.checkState(
            findActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            val component = generatedComponent() as ActivityRetainedCImpl
            val fragment = this as PrivateUserProfileFragment
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            val component = generatedComponent() as ActivityRetainedCImpl
            val fragment = this as PrivateUserProfileFragment
        }
    }
}
