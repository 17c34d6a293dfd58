package com.hc360.profile.edit.verification.phone

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import checks.CollectionUtils
import app.convert.ColorConverter
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.m_2
import phoneverification.PhoneVerificationFragmentInjector

abstract class Hilt_PhoneVerificationFragment : Fragment(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    private fun inject() {
        // The flag keeps the checks to one run, since either onAttach overload may call this.
        if (!injected) {
            injected = true
            // Nothing is injected; the casts only check the component and fragment types.
            generatedComponent() as PhoneVerificationFragmentInjector
            this as PhoneVerificationFragment
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var layoutInflaterLocal = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the component wrapper as their context.
        return layoutInflaterLocal.cloneInContext(ViewComponentManager.FragmentContextWrapper(layoutInflaterLocal, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: once set, the volatile read skips the lock, and the second check
        // inside the lock keeps racing threads from creating two managers.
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
        // While detached, super.getContext() is null and null is returned, unless
        // disableGetContextFix was set when the wrapper was built.
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            ensureComponentContext()
            return componentContext
        }
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ColorConverter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = m_2.x(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A repeat attach must come from the activity the existing wrapper was built for; a
        // different one fails the state check.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        inject()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        inject()
    }
}
