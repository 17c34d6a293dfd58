/*
 * Supplies the dependency-injection plumbing for a bottom-sheet dialog fragment. It lazily creates
 * a FragmentComponentManager, wraps the fragment's context and layout inflater in a
 * component-aware ContextWrapper, and routes view-model creation through Hilt's fragment factory.
 * Each onAttach overload builds the wrapped context and, once per instance, casts the generated
 * component to the fragment's injector type. getContext hands out the wrapper rather than the raw
 * host context, creating it on demand.
 */
package com.hc360.uicommons.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import fullscreen.ImageFullScreenFragment_GeneratedInjector

abstract class Hilt_ImageFullScreenFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false
    /**
     * Created once by initComponentContext and reused afterwards; it stays null until the first
     * attach or getContext call.
     */
    private var componentContext: ContextWrapper? = null

    final override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager =
                        FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    /**
     * Set alongside the wrapper in initComponentContext; while it is false, getContext returns
     * null whenever the base context is null.
     */
    private var disableGetContextFix = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Make sure that the cloned inflater is inflate()'d with the component context to pick
        // up proper XML attrs in the super call
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the component-aware wrapper, so views inflated through it
        // see the fragment's component context rather than the bare host context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

    final override fun getContext(): Context? {
        // When detached with the fix active, the base context is null, so this returns null
        // instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() { return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * The check fails when a wrapper already exists for a different activity, that is, when this
     * same fragment instance is attached to a new activity.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                    "should not be retained."
        )
        initComponentContext()
        // The injected flag is shared with the other onAttach overload, so the casts run only once
        // even if both overloads are called.
        if (!injected) {
            injected = true
            // No members to inject; the casts only check the component and fragment types.
            val injector = generatedComponent() as ImageFullScreenFragment_GeneratedInjector
            val fragment = this as ImageFullScreenFragment
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            // No members to inject; the casts only check the component and fragment types.
            val injector = generatedComponent() as ImageFullScreenFragment_GeneratedInjector
            val fragment = this as ImageFullScreenFragment
        }
    }

    /**
     * The wrapper is built only on the first call; later calls keep it, so a different host
     * context seen after that is not picked up here.
     */
    fun initComponentContext() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
                )
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext()
            )
        }
    }
}
