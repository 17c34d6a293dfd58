/*
 * Provides a base fragment that builds a FragmentComponentManager on first use and wraps its
 * context, layout inflater and view-model factory around it. Both onAttach overloads create the
 * wrapped context once and fetch the generated component once, guarded by the injected flag. After
 * that, getContext returns the wrapper instead of the host context.
 */
package com.hc360.myhealth.biometric.mibevel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import app.injection.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.hc360.myhealth.injection.ViewComponentManagerCompat as ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import mibevel.GeneratedInjector

abstract class Hilt_MibeVelFragment : Fragment(), GeneratedComponentHolder {
    /**
     * Volatile, so a manager written under the lock is seen by threads that check it without
     * locking.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var disableGetContextFix = false
    private var injected = false

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater receive the wrapped context rather than the plain
        // host context.
        return cloneInContext.cloneInContext(ViewComponentManager.FragmentContextWrapper(cloneInContext, this))
    }

    final override fun generatedComponent(): Any {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    fun initializeComponentContext() {
        // The wrapper is built only once, so onAttach must check that a later host activity
        // matches it.
        if (this.componentContext == null) {
            this.componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.componentContext
        // checkState throws when the fragment is attached to a different activity than the one its
        // wrapper was built on.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!this.injected) {
            this.injected = true
            (generatedComponent() as GeneratedInjector).javaClass
        }
    }

    final override fun getContext(): Context? {
        // While the fragment is detached this returns null, unless the flag read at first attach
        // disables that.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return this.componentContext
    }

    private var componentContext: ContextWrapper? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context and injected guards make a repeat run from the other onAttach overload add
        // nothing.
        initializeComponentContext()
        if (!this.injected) {
            this.injected = true
            (generatedComponent() as GeneratedInjector).javaClass
        }
    }
}
