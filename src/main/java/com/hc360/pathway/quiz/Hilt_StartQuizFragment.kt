/*
 * Provides StartQuizFragment's base, which hands out a FragmentComponentManager-wrapped context
 * and inflater and a ViewModel factory from ColorConverter.getFragmentFactory. The component
 * manager is created on first request with double-checked locking. Attaching builds the cached
 * wrapper context and then, once per instance, fetches the component. getContext returns that same
 * wrapper.
 */
package com.hc360.pathway.quiz

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import quiz.navigation.StartQuizFragmentComponent

// Hilt boilerplate: interface method overrides

abstract class Hilt_StartQuizFragment :
    Fragment(),
    GeneratedComponentHolder {

  /**
   * Assigned inside the lock and read outside it, so it is marked volatile for visibility across
   * threads.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock = Object()

  /**
   * Becomes true on the first attach, so a repeated attach or a second overload skips the
   * component fetch.
   */
  private var injected: Boolean = false

  private var componentContext: ContextWrapper? = null

  /**
   * Captured together with the wrapper. It decides whether getContext returns null or the stale
   * wrapper once the host context disappears.
   */
  private var disableGetContextFix: Boolean = false

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    var inflater = super.onGetLayoutInflater(savedInstanceState)
    // The inflater is cloned rather than modified, and its clone carries a component wrapper
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  final override fun generatedComponent(): Any {
    if (componentManager == null) {
      // The lock is taken only while no manager exists. The inner check makes the creation happen
      // once.
      synchronized(componentManagerLock) {
            if (componentManager == null) {
              componentManager = FragmentComponentManager(this)
            }
          }
    }
    return componentManager!!.generatedComponent()
  }

  final override fun getContext(): Context? {
    // Returns null only when both the host context is missing and the flag is false. Otherwise it
    // ensures the wrapper exists and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  fun initializeComponentContext() {
    // No-op after the first call. A changed host context does not replace the wrapper or re-read
    // the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper = componentContext
    // Compares activity identity with ===, so an equal but different activity instance still fails
    // the check.
    CollectionUtils.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initializeComponentContext()
    if (!injected) {
      injected = true
      val fragmentComponent = generatedComponent() as StartQuizFragmentComponent
      val fragment = this as StartQuizFragment
      // nothing to inject
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs before the injected check, so the wrapper exists even on a repeat attach.
    initializeComponentContext()
    if (!injected) {
      injected = true
      val fragmentComponent = generatedComponent() as StartQuizFragmentComponent
      val fragment = this as StartQuizFragment
      // nothing to inject
    }
  }
}
