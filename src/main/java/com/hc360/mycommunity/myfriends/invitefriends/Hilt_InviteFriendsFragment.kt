/*
 * Supplies dependency injection for InviteFriendsFragment. On attach it wraps the host context,
 * builds a single FragmentComponentManager on first use, and injects the fragment once through
 * InviteFriendsFragment_GeneratedInjector. getContext and the layout inflater both hand out the
 * wrapped context, so views and lookups reach the fragment's component. Subclasses must be
 * InviteFriendsFragment, because injection casts this to that type.
 */
package com.hc360.mycommunity.myfriends.invitefriends

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import friends.InviteFriendsFragment_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_InviteFriendsFragment : Fragment(), GeneratedComponentHolder {
    /**
     * It is created once by initComponentContext and then kept, and a later onAttach checks its
     * activity against the new one.
     */
    private var componentContext: ContextWrapper? = null

    /**
     * It is volatile so that the unlocked null check in generatedComponent sees a manager that
     * another thread has published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    /**
     * It stops a second injection when both onAttach overloads run for the same attach.
     */
    private var injected = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)
        )
    }

    /**
     * This uses double-checked locking: only the first caller takes the lock and builds the
     * manager, and later calls return straight away.
     */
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

    final override fun getContext(): Context? {
        // Before attach, super.getContext() is null, so unless the fix flag is set this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    fun initComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            // The flag stays false until the first attach, so before then getContext follows the
            // null-returning branch.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // checkState rejects a fragment reattached to a different activity, whose wrapper would
        // still point at the old one. The first attach passes because componentContext is still
        // null.
        CollectionUtils.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as InviteFriendsFragment_GeneratedInjector).injectMyFriendsInviteFriendsFragment(this as InviteFriendsFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as InviteFriendsFragment_GeneratedInjector).injectMyFriendsInviteFriendsFragment(this as InviteFriendsFragment)
        }
    }
}
