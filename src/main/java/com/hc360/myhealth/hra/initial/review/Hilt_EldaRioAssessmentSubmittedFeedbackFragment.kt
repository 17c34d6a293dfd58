package com.hc360.myhealth.hra.initial.review

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.z_2
import androidx.lifecycle.e0_2
import app.convert.ColorConverter
import dagger.hilt.android.internal.managers.k_2
import dagger.hilt.android.internal.managers.n_2
import hilt.GeneratedComponentHolder
import hrareview.EldaRioAssessmentSubmittedFeedbackFragmentInjector
import kotlin.jvm.internal.m_2
import util.CollectionUtils

/**
 * Base for the submitted-feedback fragment. It keeps one lazily created k_2 and one
 * ContextWrapper, which j() returns in place of the host context.
 */
abstract class Hilt_EldaRioAssessmentSubmittedFeedbackFragment : z_2(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null

    @Volatile
    private var componentManager: k_2? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    private var injected = false

    final override fun F(bundle: Bundle?): LayoutInflater {
        val inflater = super.F(bundle)
        return inflater.cloneInContext(n_2(inflater, this))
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

    final override fun j(): Context? {
        // A null host context stays null unless disableGetContextFix was set when the wrapper was
        // first built.
        if (super.j() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override fun k(): e0_2 {
        return ColorConverter.fragmentFactory(this, super.k())
    }

    /**
     * Builds the wrapper only once, so later calls keep the first one even if super.j() changes.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.j()
            componentContext = n_2(context, this)
            disableGetContextFix = m_2.x(super.j())
        }
    }

    final override fun y(activity: Activity) {
        super.y(activity)
        val componentContext = this.componentContext
        // The wrapper is never rebuilt, so a second attach to a different activity would leave it
        // pointing at the old one; the check fails instead.
        CollectionUtils.checkState(
            componentContext == null || k_2.b(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Both y() and z() reach here, and the flag keeps the casts to a single run.
        if (!injected) {
            injected = true
            // Nothing is injected here; the casts only check the component and fragment types.
            d() as EldaRioAssessmentSubmittedFeedbackFragmentInjector
            this as EldaRioAssessmentSubmittedFeedbackFragment
        }
    }

    final override fun z(context: Context) {
        super.z(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Nothing is injected here; the casts only check the component and fragment types.
            d() as EldaRioAssessmentSubmittedFeedbackFragmentInjector
            this as EldaRioAssessmentSubmittedFeedbackFragment
        }
    }
}
