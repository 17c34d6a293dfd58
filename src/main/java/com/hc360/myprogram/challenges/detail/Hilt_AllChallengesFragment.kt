/*
 * Builds a FragmentComponentManager on first use, wraps the host context with
 * FragmentContextWrapper, and injects the AllChallengesFragment subclass at most once on attach.
 * Both onAttach overloads follow one path: ensureComponentContext creates the wrapped context,
 * then the injected flag guards the single call to the component's inject method. getContext and
 * onGetLayoutInflater hand out the same wrapped context.
 */
package com.hc360.myprogram.challenges.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import common.GeneratedComponent
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

/**
 * Capable of injecting the scoping component of `this`.
 */
abstract class Hilt_AllChallengesFragment : Fragment, GeneratedComponentHolder {
  /**
   * Volatile, so the unsynchronized null check in generatedComponent sees a manager written by
   * another thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var componentContext: ContextWrapper? = null

  /**
   * Read from FragmentGetContextFix. When true, getContext returns the wrapper even after
   * super.getContext() has become null.
   */
  private var disableGetContextFix: Boolean = false

  private var injected: Boolean = false

  private val componentManagerLock = Any()

  constructor() : super()

  final override
  public fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
  }

  /**
   * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
   * check keeps two threads from each creating a manager.
   */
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

  fun ensureComponentContext() {
    if (componentContext == null) {
      // Requires an attached fragment, since super.getContext() is asserted non-null. The wrapper
      // is built once and then reused.
      componentContext = FragmentContextWrapper(
          super.getContext()!!,
          this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override public fun getContext(): Context? {
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    ensureComponentContext()
    return componentContext
  }

  final override public fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as GeneratedComponent).injectAllChallengesFragment(this as AllChallengesFragment)
    }
  }

  /**
   * Passes this fragment and the inherited factory to ColorConverter.getFragmentFactory and
   * returns the result as the view model factory.
   */
  final override public val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  final override public fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = componentContext
    // Fails if a wrapper already exists for a different activity, which happens when the fragment
    // is attached again to another host.
    CollectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as GeneratedComponent).injectAllChallengesFragment(this as AllChallengesFragment)
    }
  }
}
