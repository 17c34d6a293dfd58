/*
 * Base fragment that wires DeleteAccountFragment into Hilt's fragment component. The component
 * manager is created lazily once. The host context is wrapped so lookups made through getContext
 * and the layout inflater reach that component. onAttach builds the wrapper, then injects the
 * fragment exactly once. The view model factory is replaced with Hilt's, so @HiltViewModel classes
 * such as DeleteAccountViewModel can be obtained with their dependencies.
 */
package com.hc360.profile.settings.deleteaccount

import accountdeletion.DeleteAccountFragmentGeneratedInjector
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_DeleteAccountFragment : Fragment, GeneratedComponentManager<Any> {
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock = Object()

  private var disableGetContextFix = false

  private var injected = false

  private var componentContext: ContextWrapper? = null

  constructor() : super()

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  fun componentManager(): FragmentComponentManager {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the manager
    // is set, and the second check under the lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }
      }
    }
    return componentManager!!
  }

  protected open fun createComponentManager(): FragmentComponentManager =
      FragmentComponentManager(this)

  protected fun initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun getContext(): Context? {
    // While detached, the wrapper is not handed out and null is returned, unless the fix flag read
    // at first attach says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initComponentContext()
    return componentContext
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this))
  }

  protected open fun injectIfNecessary() {
    if (!injected) {
      injected = true
      (generatedComponent() as DeleteAccountFragmentGeneratedInjector).injectDeleteAccountFragment(this as DeleteAccountFragment)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentContext()
    injectIfNecessary()
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrappedActivity = componentContext
    // Re-attaching to an activity other than the one already wrapped fails, because the wrapper
    // and the injected objects are tied to the first activity.
    check(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) === activity) {
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    initComponentContext()
    injectIfNecessary()
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
