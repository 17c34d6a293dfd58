package com.hc360.mycommunity.groups.feed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.z_2
import androidx.lifecycle.e0_2
import app.di.FragmentComponentImpl
import app.feed2.TeamFeedFragmentInjector
import dagger.hilt.android.internal.managers.k_2
import dagger.hilt.android.internal.managers.n_2
import ga.GeneratedComponentHolder
import app.convert.ColorConverter
import kotlin.jvm.internal.m_2
import mapper.CollectionUtils

abstract class Hilt_TeamFeedFragment : z_2(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private var injected = false

    final override fun d(): Any {
        // Double-checked locking: the component manager is created once
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = k_2(this)
                }
            }
        }
        return componentManager!!.d()
    }

    private val componentManagerLock = Any()

    @Volatile
    private var componentManager: k_2? = null

    final override fun j(): Context? {
        // With no base context there is nothing to wrap, so null is returned unless the flag read
        // from that context says to go on.
        if (super.j() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    final override fun k(): e0_2 = ColorConverter.fragmentFactory(this, super.k())

    fun initComponentContext() {
        // The wrapper and the flag are built only on the first call; later calls keep them, even
        // if the base context has changed.
        if (componentContext == null) {
            componentContext = n_2( super.j(), this)
            disableGetContextFix = m_2.x(super.j())
        }
    }

    final override fun y(activity: Activity) {
        super.y(activity)
        val contextWrapper = componentContext
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper was built on.
        CollectionUtils.checkState(
            contextWrapper == null || k_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // Both attach callbacks can reach this point, so the flag makes injection run only once.
        if (injected) return
        injected = true
        val injector = (d() as TeamFeedFragmentInjector)
        val fragment = this as TeamFeedFragment
        (injector as FragmentComponentImpl).injectTeamFeedFragment(fragment)
    }

    final override fun z(context: Context) {
        super.z(context)
        initComponentContext()
        if (injected) return
        injected = true
        val injector = (d() as TeamFeedFragmentInjector)
        (this as TeamFeedFragment).let { (injector as FragmentComponentImpl).injectTeamFeedFragment(it) }
    }

    final override fun F(bundle: Bundle?): LayoutInflater {
        val inflater = super.F(bundle)
        // Inflated views get the component-wrapped context instead of the plain base context.
        return inflater.cloneInContext(n_2(inflater, this))
    }
}
