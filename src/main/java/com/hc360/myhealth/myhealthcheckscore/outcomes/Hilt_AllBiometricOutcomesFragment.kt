/*
 * Sets up Hilt dependency injection for AllBiometricOutcomesFragment. On attach, the fragment's
 * context is wrapped once in a component-aware ContextWrapper, and the fragment is injected a
 * single time through the component cast to FragmentInjector. getContext and the layout inflater
 * both hand out that wrapper, so views and lookups see the fragment's component. ViewModels are
 * created through Hilt's fragment factory.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import biometricoutcomes.FragmentInjector
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_AllBiometricOutcomesFragment : Fragment(), GeneratedComponentHolder {
  /**
   * Volatile so that the double-checked locking in generatedComponent publishes a fully built
   * manager to other threads.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  /**
   * Both onAttach overloads can run for a single attach, so this flag keeps injection to once per
   * fragment instance.
   */
  private var injected: Boolean = false

  private val componentManagerLock: Any = Any()

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater with the wrapper gives every inflated view the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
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

  public final override fun getContext(): Context? {
    // While the fragment is detached, this returns null instead of the old wrapper, unless the fix
    // has been turned off for the host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * Only the first call builds the wrapper, so it stays bound to the context of the first attach.
   */
  fun initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrappedContext = componentContext
    // Fails with this message if the fragment is reattached to a different activity than its
    // wrapper was built for.
    CollectionUtils.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initComponentContext()
    if (!injected) {
      injected = true
      (this.generatedComponent() as FragmentInjector).injectAllBiometricOutcomesFragment(this as AllBiometricOutcomesFragment)
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentContext()
    if (!injected) {
      injected = true
      (this.generatedComponent() as FragmentInjector).injectAllBiometricOutcomesFragment(this as AllBiometricOutcomesFragment)
    }
  }
}
