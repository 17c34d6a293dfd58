/*
 * Base class that connects the leaderboard fragment to Hilt. It wraps the fragment's context and
 * layout inflater with the fragment component, creates the component manager lazily, and injects
 * the fragment's fields on first attach. The wrapped context is created once and checked against
 * later attachments, so a retained fragment re-attached to another activity fails fast.
 */
package com.hc360.challenge.detail.leaderboard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.challenge.leaderboard.ChallengeLeaderboardFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class Hilt_ChallengeLeaderboardFragment : Fragment(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager created on
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    /**
     * Guards against injecting twice, since both onAttach overloads may run for the same
     * attachment.
     */
    private var injected = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a wrapped context so that views inflated by this fragment can
        // reach the fragment component.
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)
        )
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Stays null before attachment unless the get-context fix is disabled.
    final override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    /**
     * Routes view model creation through Hilt's fragment factory, with the default factory as the
     * fallback.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read once from the base context, together with creating the wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = componentContext
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ChallengeLeaderboardFragmentInjector).inject(this as ChallengeLeaderboardFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ChallengeLeaderboardFragmentInjector).inject(this as ChallengeLeaderboardFragment)
        }
    }
}
