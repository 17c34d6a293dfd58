/*
 * Base fragment that sets up dependency injection for LeaderboardRankingFragment through a lazily
 * built FragmentComponentManager. On the first onAttach call, through either overload, it wraps
 * the host context with initComponentContext and then asks the component, cast to
 * LeaderboardRankingFragmentInjector, to inject the subclass. The injected flag keeps that
 * injection to a single call. getContext and onGetLayoutInflater hand out the wrapped context, so
 * inflated views see the fragment's component. defaultViewModelProviderFactory routes view model
 * creation through DefaultViewModelFactories. The injection call casts this, so any subclass must
 * be LeaderboardRankingFragment.
 */
package com.hc360.challenge.ranking

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.leaderboard.LeaderboardRankingFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_LeaderboardRankingFragment : Fragment, GeneratedComponentManager<Any> {
    
    /**
     * Volatile makes a manager written inside the lock visible to threads that read it outside the
     * lock in generatedComponent.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Set once by initComponentContext and kept across later attaches; onAttach(Activity) checks
     * that it still belongs to the same activity.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private val componentManagerLock: Any = Any()
    /**
     * Set before injecting, so a second onAttach callback skips injection.
     */
    private var injected = false
    constructor()
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
    /**
     * Double-checked locking builds the manager at most once; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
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
     * Once the fragment's own context is null, this returns null unless the fix is disabled; in
     * that case the existing wrapper is still returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Both fields are set together, and only on the first call, so later attaches reuse the first
     * wrapper and flag.
     */
    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        
        // verify context is the same activity
        val componentContext = this.componentContext
        // A wrapper tied to an earlier activity means the fragment outlived it, so the mismatch
        // throws IllegalStateException.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }
        
        // allocate eagerly on any context, but not more than once
        initComponentContext()
        
        // inject eagerly on attaching activity, but only once
        if (!injected) {
            injected = true
            (generatedComponent() as LeaderboardRankingFragmentInjector).injectLeaderboardRankingFragment(this as com.hc360.challenge.ranking.LeaderboardRankingFragment)
        }
    }
    /**
     * Either attach overload may run first, and each one does the same once-only setup.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        
        // allocate eagerly on any context, but not more than once
        initComponentContext()
        
        // inject eagerly on earliest callback, but only once
        if (!injected) {
            injected = true
            (generatedComponent() as LeaderboardRankingFragmentInjector).injectLeaderboardRankingFragment(this as com.hc360.challenge.ranking.LeaderboardRankingFragment)
        }
    }
}
