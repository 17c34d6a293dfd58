/*
 * Supplies the base fragment that links InviteFriendsFragment to its dependency component. A
 * FragmentComponentManager is created lazily on first use and shared by every call that needs the
 * component. The first onAttach wraps the host context, records the get-context flag and injects
 * the fields. The order matters: getContext and the layout inflater return that wrapped context,
 * and view models get a factory that wraps the default one.
 */
package com.hc360.challenge.friends

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.invite.InviteFriendsComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class Hilt_InviteFriendsFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Volatile, so the unlocked first null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock: Any = Object()
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix: Boolean = false
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    private var injected: Boolean = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this fragment get the component-aware wrapper as their context
        // instead of the raw host context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Never null here, because both branches above leave a manager set.
        return this.componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // While the fragment is detached, this returns null unless the flag read from the context
        // disables that behaviour; otherwise it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        } else {
            this.ensureComponentContext()
            return this.componentContext
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    fun ensureComponentContext() {
        // The wrapper is built once, so every later getContext and inflater call reuses the same
        // instance.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // The check fails if a stored wrapper belongs to a different activity, which happens when
        // a retained instance is attached to a new activity.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        this.ensureComponentContext()
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant attach cannot inject twice.
            this.injected = true
            (this.generatedComponent() as InviteFriendsComponent).injectInviteFriendsFragment(this as InviteFriendsFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.ensureComponentContext()
        if (!this.injected) {
            this.injected = true
            (this.generatedComponent() as InviteFriendsComponent).injectInviteFriendsFragment(this as InviteFriendsFragment)
        }
    }
}
