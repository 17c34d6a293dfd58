/*
 * Injects BeldaZaResultFragment through a FragmentComponentManager that is created lazily. On
 * attach, the fragment wraps its host context in a FragmentContextWrapper and then injects itself
 * at most once. getContext and the layout inflater both hand out that wrapper, and the view-model
 * factory goes through ColorConverter, with the default factory as the fallback. The wrapper has
 * to exist before getContext can return it, and ensureComponentContext builds it on attach.
 */
package com.hc360.myhealth.biometric.results

import app.beldaza.BeldaZaResultFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import app.di.FragmentComponentImpl
import dagger.hilt.internal.Preconditions as CollectionUtils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.hc360.myhealth.injection.ViewComponentManagerCompat as ViewComponentManager

import component.GeneratedComponentHolder

import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_BeldaZaResultFragment : Fragment(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The cloned inflater carries the wrapper, so inflated views get it as their context.
        return inflater.cloneInContext(
            ViewComponentManager.FragmentContextWrapper(inflater,this)
        )
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return (componentManager as FragmentComponentManager).generatedComponent()
    }

    final override fun getContext(): Context? {
        // Without an attached base context, only return the wrapper when the fix is disabled
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            // When the fix is disabled and there is no base context, the wrapper is built around a
            // null base.
            ensureComponentContext()
            componentContext
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ColorConverter.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )


    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(),this)
            // This runs only while componentContext is null, so the flag is read once from the
            // first base context and kept after that.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The first attach always passes because no wrapper exists yet; a later attach must
        // resolve to the same activity.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        // The shared injected flag means that if both onAttach overloads run, injection happens
        // only once.
        if (!injected) {
            injected = true
            ((generatedComponent() as BeldaZaResultFragmentInjector) as FragmentComponentImpl).injectBeldaZaResultFragment(
                this as com.hc360.myhealth.biometric.results.BeldaZaResultFragment
            )
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            ((generatedComponent() as BeldaZaResultFragmentInjector) as FragmentComponentImpl).injectBeldaZaResultFragment(
                this as com.hc360.myhealth.biometric.results.BeldaZaResultFragment
            )
        }
    }
}
