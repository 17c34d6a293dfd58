package com.hc360.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import todos.TodosFragment_GeneratedInjector
import dagger.hilt.internal.Preconditions as CollectionUtils
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_TodosFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Wrapper around the host context, created once on first attach and kept after that;
     * getContext hands out this wrapper instead of the raw context.
     */
    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has already assigned.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock: Any = Any()

    private var injected = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater uses a context wrapper tied to this fragment, so views inflated
        // through it resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // When disableGetContextFix is true, the wrapper is returned even while super.getContext()
        // is null; otherwise a detached fragment yields null.
        if (super.getContext() != null || disableGetContextFix) {
            ensureComponentContext()
            return componentContext
        } else {
            return null
        }
    }

    /**
     * Wraps the default factory so that viewModels() delegates on this fragment go through the
     * component's ViewModel factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag is read only once, at the moment the wrapper is first created.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // Compares the activity behind an existing wrapper with the new activity; a fragment
        // reattached to a different activity fails this check with the given message.
        CollectionUtils.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        // Guards injection so it runs once, even if onAttach is called again.
        if (!injected) {
            injected = true
            (generatedComponent() as TodosFragment_GeneratedInjector).injectTodosFragment(this as TodosFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as TodosFragment_GeneratedInjector).injectTodosFragment(this as TodosFragment)
        }
    }
}
