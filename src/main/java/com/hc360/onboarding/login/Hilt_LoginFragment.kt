package com.hc360.onboarding.login

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.k_2
import dagger.hilt.android.internal.managers.n_2
import ga.b_2
import app.convert.d_2
import kotlin.jvm.internal.m_2
import login.ui.LoginFragmentInjector

abstract class Hilt_LoginFragment : Fragment(), b_2 {

    private var componentContext: ContextWrapper? = null

    /**
     * Volatile so the double-checked creation in d() hands other threads a fully built manager.
     */
    @Volatile
    private var componentManager: k_2? = null

    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    private var injected = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(n_2(layoutInflater, this))
    }

    final override fun d(): Any {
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
        // Before attach the base context is null, so no wrapper is built on it unless the flag set
        // in initComponentContext allows it.
        if (super.getContext() == null && !disableGetContextFix) return null

        initComponentContext()
        return componentContext
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return d_2.G(this, super.getDefaultViewModelProviderFactory())
    }

    fun initComponentContext() {
        // Built once; later calls keep the first wrapped context even if the base context changes.
        if (componentContext == null) {
            componentContext = n_2(super.getContext(), this)
            disableGetContextFix = m_2.x(super.getContext())
        }
    }

    private fun inject() {
        // Both onAttach overloads reach here; the flag limits the component lookup to the first
        // call.
        if (!injected) {
            injected = true
            d() as LoginFragmentInjector
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // A retained fragment attached again to another activity would keep the old wrapped
        // context, so that case is rejected.
        a.c_2.k(
            componentContext == null || k_2.b(componentContext) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        initComponentContext()
        inject()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }
}
