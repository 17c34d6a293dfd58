/*
 * Hilt's base for the fax form fragment: it builds one component manager per fragment on first
 * use, wraps the fragment's context and layout inflater so views reach that component, and injects
 * the fragment once, on its first attach. The wrapper is built on attach, or on a getContext call
 * once a context exists, and is reused after that.
 */
package com.hc360.myhealth.fax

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
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import injection.GeneratedComponentHolder
import dagger.hilt.internal.Preconditions as CollectionUtils

/** The Hilt base of the fax form fragment: its component, context wrapper and injection. */
abstract class Hilt_FaxFormFragment : Fragment(),
    GeneratedComponentHolder {
    /**
     * Volatile, so the double-checked creation in generatedComponent never hands another thread a
     * half-built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * pass.
     */
    private var injected = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // The unlocked check skips the lock once the manager exists, and the recheck inside
            // stops two threads from building two managers.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * View models of this fragment go through Hilt's factory, which is given the default factory
     * as well.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the wrapper, so inflated views see the fragment's component.
        return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
    }

    /**
     * Before attach this returns null, as Fragment.getContext does, unless the get-context fix
     * has disabled that. Otherwise it returns the wrapper, never the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Built only once. Later calls keep the first wrapper and the first get-context-fix flag.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            // The flag is read from the raw context at the moment the wrapper is built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A later attach to a different activity fails this check, because an existing wrapper
        // must resolve to the same activity.
        CollectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The cast requires every subclass to be FaxFormFragment; any other subclass throws
            // here.
            val fragment = this as FaxFormFragment
            (generatedComponent() as FaxFormFragmentInjector).injectFaxFormFragment(fragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            val fragment = this as FaxFormFragment
            (generatedComponent() as FaxFormFragmentInjector).injectFaxFormFragment(fragment)
        }
    }
}
