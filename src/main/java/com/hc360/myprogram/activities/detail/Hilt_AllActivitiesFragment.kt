package com.hc360.myprogram.activities.detail

import a.c_2
import app.activities2.FragmentEntryPoint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.z_2
import androidx.lifecycle.e0_2
import dagger.hilt.android.internal.managers.k_2
import dagger.hilt.android.internal.managers.n_2
import ga.b_2
import app.convert.d_2
import kotlin.jvm.internal.m_2

abstract class Hilt_AllActivitiesFragment : z_2, b_2 {
    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false

    private val componentManagerLock = Object()

    @Volatile
    private var componentManager: k_2? = null

    private var injected = false

    constructor(): super()

    public override fun F(bundle: Bundle?): LayoutInflater? {
        val inflater: LayoutInflater = super.F(bundle)
        return inflater.cloneInContext(n_2(inflater, this))
        // We make the LayoutInflater use a Context other than the host activity.
    }

    public override fun d(): Any? {
        if (componentManager == null) {
            // Double-checked locking with a volatile field, so at most one instance is created and
            // other threads see it fully built.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = k_2(this)
                }
            }
        }
        return componentManager!!.d()
    }

    public override fun j(): Context? {
        // This returns null while there is no base context, unless the flag set in
        // initComponentContext says otherwise.
        if (super.j() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    public override fun k(): e0_2 {
        return d_2.G(this,
                super.k())
    }

    fun initComponentContext() {
        // The wrapper is built once and reused for the life of the fragment.
        if (componentContext == null) {
            componentContext = n_2(
                super.j(),
                this
            )
            disableGetContextFix = m_2.x(super.j())
        }
    }

    public override fun y(activity: Activity?) {
        super.y(activity)
        val wrappedContext: ContextWrapper? = componentContext
        // A second attach must come from the same activity the existing wrapper was built on.
        c_2.k(
                wrappedContext == null || k_2.b(wrappedContext) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            )

        initComponentContext()
        // Both attach paths reach here, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true
            (d() as FragmentEntryPoint).injectAllActivitiesFragment(this as AllActivitiesFragment)
        }
    }

    public override fun z(context: Context?) {
        super.z(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (d() as FragmentEntryPoint).injectAllActivitiesFragment(this as AllActivitiesFragment)
        }
    }
}
