/*
 * Gives UsersFragment a Hilt fragment component and a context wrapped around it. The component
 * manager is created lazily, with double-checked locking, on the first generatedComponent() call.
 * Each onAttach overload builds the wrapped component context and then runs the one-time injector
 * step, guarded by the injected flag. Both getContext and the layout inflater hand out that
 * wrapped context, so views inflated through it can reach the component. The default view model
 * factory is routed through Hilt's fragment factory.
 */
package com.hc360.uicommons.users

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
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import users.UsersFragment_GeneratedInjector

abstract class Hilt_UsersFragment: Fragment(), GeneratedComponentManager<Any> {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread published inside the lock.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var componentContext: ContextWrapper? = null

  /**
   * Read from the platform flag when the wrapper is first built; while it is false, getContext
   * returns null once the fragment is detached.
   */
  private var disableGetContextFix: Boolean = false

  private val componentManagerLock = Any()

  private var injected: Boolean = false

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,
        this))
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
    // A null super context means the fragment is not attached, so the stale wrapper is hidden
    // unless the fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() { return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  fun initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = componentContext
    // A wrapper left from an earlier attach must belong to this same activity, otherwise
    // checkState fails instead of reusing a component from another activity.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initComponentContext()
    if (!injected) {
      injected = true
      // The component must be this fragment's injector; no members are injected.
      val injector = generatedComponent() as UsersFragment_GeneratedInjector
      val fragment = this as UsersFragment
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentContext()
    // The flag keeps this block to a single run even when both onAttach overloads are called for
    // one attach.
    if (!injected) {
      injected = true
      // The component must be this fragment's injector; no members are injected.
      val injector = generatedComponent() as UsersFragment_GeneratedInjector
      val fragment = this as UsersFragment
    }
  }
}
