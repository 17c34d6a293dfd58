package com.hc360.splash

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import di.GroupTrackingEventsUseCase
import app.convert.ColorConverter
import kotlin.jvm.internal.m_2
import util.CollectionUtils

/**
 * Fragment base that wires this fragment into Hilt. It keeps one component manager and one context
 * wrapper for the fragment's lifetime.
 */
abstract class Hilt_SplashFragment : Fragment(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private var injected = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()

    public final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context wrapper tied to this fragment, so views can reach the
        // fragment's component.
        return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this as Fragment))
    }

    /**
     * Double-checked locking: the volatile field is read once without the lock, and creation
     * happens under componentManagerLock, so only one manager is ever stored.
     */
    public final override fun generatedComponent(): Any =
        (componentManager
            ?: synchronized(componentManagerLock) {
                componentManager ?: FragmentComponentManager(this as Fragment).also {
                    componentManager = it
                }
            }).generatedComponent()

    /**
     * Returns null while detached unless disableGetContextFix was set earlier; otherwise callers
     * always get the wrapper, never the raw context.
     */
    public final override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            initializeComponentContext()
            componentContext
        }

    public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once and reused on later attaches.
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext().also {
                disableGetContextFix = m_2.x(it)
            }, this)
        }
    }

    public final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // On re-attach the existing wrapper must resolve to the same activity; checkState fails
        // otherwise.
        componentContext = componentContext?.also {
            CollectionUtils.checkState(
                it.let(FragmentComponentManager::findActivity) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            )
        }
        initializeComponentContext()
        // The injected flag makes the type checks run once, even if both onAttach overloads are
        // called.
        if (!injected) {
            injected = true
            // SplashFragment has no members to inject; only the component and fragment types are checked.
            generatedComponent() as GroupTrackingEventsUseCase
            val splashFragment = this as SplashFragment
        }
    }

    public final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // SplashFragment has no members to inject; only the component and fragment types are checked.
            generatedComponent() as GroupTrackingEventsUseCase
            val splashFragment = this as SplashFragment
        }
    }
}
