/*
 * Base fragment that sets up dependency injection for EditProfileSectionFragment. On attach it
 * wraps the base context in a component context, creates the fragment component once and injects
 * the fragment's fields a single time. The same wrapped context is returned from getContext and
 * used for the layout inflater. The default view model factory is routed through the injection
 * library so injected view models can be built.
 */
package com.hc360.profile.edit.section

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import profile.edit.EditProfileSectionFragmentInjector

abstract class Hilt_EditProfileSectionFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Guards against injecting twice when both onAttach overloads run for the same attach.
     */
    private var injected = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the wrapped context, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Creates the component manager once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully set by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock: Any = Any()

    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false

    /**
     * Wraps the base context of this fragment so that the component can be created from it.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            // Created once and kept for the fragment's lifetime; later attaches reuse it, which is
            // why onAttach checks the activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // While detached the base context is null, so null is returned unless the flag read at
        // wrapping time turns this check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Like [Activity.onAttach(Activity)][android.app.Activity.onAttach], but injects the Fragment.
     */
    @CallSuper
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The kept wrapper points to the first activity, so attaching to a different one fails
        // here instead of injecting against the old component context.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained."
        )
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as EditProfileSectionFragmentInjector)
                .injectEditProfileSectionFragment(this as EditProfileSectionFragment)
        }
    }

    /**
     * Like [Activity.onAttach(Context)][android.app.Activity.onAttach], but injects the Fragment.
     */
    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as EditProfileSectionFragmentInjector)
                .injectEditProfileSectionFragment(this as EditProfileSectionFragment)
        }
    }
}
