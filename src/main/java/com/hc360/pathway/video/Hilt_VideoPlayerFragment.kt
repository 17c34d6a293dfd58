/*
 * Gives the fragment a Hilt component and makes its context, layout inflater and view-model
 * factory all go through that component. On attach, one context wrapper is built around the host
 * context. The component is then created lazily under a lock and reused for every later call. A
 * flag makes the injection step run only once, even though either onAttach overload may be called.
 * getContext hands out the wrapper rather than the raw host context.
 */
package com.hc360.pathway.video

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import videoplayer.VideoPlayerFragmentInjector

abstract class Hilt_VideoPlayerFragment : Fragment(), GeneratedComponentHolder {
    /**
     * Created once by initComponentContext and reused afterwards; onAttach compares its activity
     * with the new host.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Read together with the wrapper's creation; when true, getContext returns the wrapper even
     * while the host context is null.
     */
    private var disableGetContextFix: Boolean = false
    private var injected: Boolean
    private val componentManagerLock: Any

    /**
     * Volatile so a thread passing the unlocked null check sees a fully assigned manager
     * (double-checked locking).
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    init {
        componentManagerLock = Any()
        injected = false
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(bundle)
        // Views inflated by this fragment receive the wrapped context, so they can reach the
        // fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this))
    }

    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Once the fragment is detached, super.getContext() is null and this returns null, unless
        // the flag is set.
        return if (super.getContext() != null || (disableGetContextFix)) {
            initComponentContext()
            this.componentContext
        } else {
            null
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so view models are created through the component.
        return ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun initComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the host changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.componentContext
        // A retained fragment re-attached to another activity would keep a wrapper around the old
        // one, so that case fails here.
        CollectionUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // Both onAttach overloads can run for one attach; the flag keeps the injection step to a
        // single pass.
        if (!this.injected) {
            this.injected = true
            val componentHolder: Any = generatedComponent()
            componentHolder as VideoPlayerFragmentInjector
            (this as VideoPlayerFragment).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!this.injected) {
            this.injected = true
            val componentHolder: Any = generatedComponent()
            componentHolder as VideoPlayerFragmentInjector
            (this as VideoPlayerFragment).javaClass
        }
    }
}
