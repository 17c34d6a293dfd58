package com.hc360.onboarding.reset

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import auth.resetpassword.ResetPasswordFragmentInjector
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.k_2
import dagger.hilt.android.internal.managers.n_2
import kotlin.jvm.internal.m_2
import preconditions.CollectionUtils
import app.convert.ColorConverter

abstract class Hilt_ResetPasswordFragment : Fragment(), GeneratedComponentHolder {
    @Volatile
    private var componentManager: k_2? = null
    private val componentManagerLock = Any()
    private var injected = false
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(n_2(layoutInflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the field is @Volatile, so only one k_2 is ever created, even
        // when several threads call this at once.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = k_2(this)
                }
            }
        }
        return componentManager!!.d()
    }

    final override fun getContext(): Context? {
        // Returns null while the fragment is detached, unless the check at initComponentContext
        // turned this guard off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ColorConverter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    fun initComponentContext() {
        // The wrapper is built once and reused, so every later getContext call returns the same
        // instance.
        if (componentContext == null) {
            componentContext = n_2(super.getContext(), this)
            disableGetContextFix = m_2.x(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A second attach must bring the same activity that the stored wrapper was built from; any
        // other activity fails this check.
        CollectionUtils.checkState(
            contextWrapper == null || k_2.b(
                contextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // Both onAttach overloads may run for one attach, so the flag keeps the casts to a single
        // run.
        if (!injected) {
            injected = true
            // Nothing is injected into this fragment; the casts only check the component and the fragment type.
            (generatedComponent() as ResetPasswordFragmentInjector).let {
                this as ResetPasswordFragment
            }
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ResetPasswordFragmentInjector).let {
                this as ResetPasswordFragment
            }
        }
    }
}
