/*
 * Lets NicotineFormFragment take part in dependency injection: on the first onAttach it builds or
 * reuses a fragment component and injects the subclass through it. It also wraps the fragment's
 * context and layout inflater in a FragmentContextWrapper bound to this fragment. The component
 * manager is created lazily behind a lock, the injected flag limits injection to once per
 * instance, and getContext hands out the wrapped context.
 */
package com.hc360.myhealth.nicotine

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import component.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import com.hc360.myhealth.injection.ViewComponentManagerCompat.FragmentContextWrapper
import injectors.NicotineFormFragmentGeneratedInjector
import dagger.hilt.internal.Preconditions as CollectionUtils
import viewmodel.ViewModelFactories

abstract class Hilt_NicotineFormFragment : Fragment(), GeneratedComponentHolder {
  /**
   * Volatile together with the lock below makes the double-checked creation in generatedComponent
   * work, so concurrent callers share one manager.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock = Any()

  /**
   * Set before injecting, so the other onAttach overload or a repeated attach does not inject a
   * second time.
   */
  private var injected = false

  private var disableGetContextFix = false

  private var componentContext: ContextWrapper? = null

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater with the wrapper means views inflated by this fragment see the
    // component context rather than the plain host context.
    return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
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
    // Before attach the base context is null and null is returned, unless the flag read in
    // ensureComponentContext disables this check, in which case a wrapper is built around whatever
    // base context there is.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    ensureComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = ViewModelFactories.createInternal(this, super.defaultViewModelProviderFactory)


  fun ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentContextWrapper(super.getContext(), this)
      // The flag is read once, when the wrapper is first built, and kept for all later getContext
      // calls.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  @Deprecated(message = "Deprecated in Java")
  @CallSuper
  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val componentContext = this.componentContext
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // this fails at once instead.
    CollectionUtils.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureComponentContext()
    // Both onAttach overloads can run for one attach; this flag lets only the first of them
    // inject.
    if (!injected) {
      injected = true
      // Casts check the component and fragment types.
      val injector = generatedComponent() as NicotineFormFragmentGeneratedInjector
      val fragment = this as NicotineFormFragment
      injector.injectNicotineFormFragment(fragment)
    }
  }

  @CallSuper
  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    if (!injected) {
      injected = true
      // Casts check the component and fragment types.
      val injector = generatedComponent() as NicotineFormFragmentGeneratedInjector
      val fragment = this as NicotineFormFragment
      injector.injectNicotineFormFragment(fragment)
    }
  }
}
