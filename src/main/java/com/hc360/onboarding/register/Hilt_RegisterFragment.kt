package com.hc360.onboarding.register

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import registration.RegisterFragmentComponent

/**
 * This base class casts itself to RegisterFragment for injection, so only RegisterFragment can
 * extend it without a ClassCastException.
 */
abstract class Hilt_RegisterFragment : Fragment, GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    private val componentManagerLock = Any()
    private var injected = false

    constructor() : super()

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with a context that wraps this fragment, so views it inflates can
        // reach the fragment's component.
        return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this))
    }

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

    final override fun getContext(): Context? {
        // If the fragment is not attached and the fix is enabled, this returns null, as
        // Fragment.getContext does. Otherwise it returns the wrapper, which may wrap a null
        // context.
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    fun initComponentContext() {
        if (componentContext == null) {
            val context: Context? = super.getContext()
            componentContext = ViewComponentManager.FragmentContextWrapper(context, this)
            // The fix flag is read once, together with the first context that gets wrapped.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext

        // The wrapper keeps the first activity. Attaching again to a different activity would
        // leave it stale, so that case fails here.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(
                componentContext
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // The flag limits injection to one time. Fragment.onAttach(Context) can also call
        // onAttach(Activity), so both overloads may run for a single attach.
        if (!injected) {
            injected = true
            (generatedComponent() as RegisterFragmentComponent).injectRegisterFragment(this as RegisterFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as RegisterFragmentComponent).injectRegisterFragment(this as RegisterFragment)
        }
    }
}
