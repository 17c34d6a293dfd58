package com.hc360.forceupdate

import util.CollectionUtils
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.convert.ColorConverter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import component.GeneratedComponentHolder
import injection.ForceUpdateFragmentInjector
import kotlin.jvm.internal.m_2

abstract class Hilt_ForceUpdateFragment : Fragment(), GeneratedComponentHolder {

    /** [FragmentComponentManager] for [generatedComponent] */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Context wrapper returned by [getContext] once it has been initialized.
     */
    private var componentContext: ContextWrapper? = null

    private val componentManagerLock = Any()

    private var disableGetContextFix = false

    private var injected = false

    /**
     * Returns the component context wrapper, or null when the fragment has no
     * context and the get-context fix is not disabled.
     */
    final override fun getContext(): Context? {
        // With no base context, null is returned instead of building a wrapper around null, unless
        // disableGetContextFix is set. In that case the wrapper made earlier is returned.
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ColorConverter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * Built once. Later attaches keep the first wrapper and base context.
     */
    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = m_2.x(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = componentContext
        // A repeat attach must come from the same activity as the existing wrapper, because the
        // wrapper is never rebuilt.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // The injected flag ensures injection runs once, even if both onAttach overloads run for
        // one attach.
        if (!injected) {
            injected = true
            (generatedComponent() as ForceUpdateFragmentInjector).injectForceUpdateFragment(this as ForceUpdateFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ForceUpdateFragmentInjector).injectForceUpdateFragment(this as ForceUpdateFragment)
        }
    }

    /**
     * Views inflated through this inflater get a context wrapper holding this fragment.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return superLayoutInflater.cloneInContext(
            ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this)
        )
    }

    /**
     * Double-checked locking on a volatile field means only one FragmentComponentManager is ever
     * created, even with concurrent callers.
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
}
