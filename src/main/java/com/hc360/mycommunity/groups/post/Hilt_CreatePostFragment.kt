/*
 * Supplies Hilt injection to CreatePostFragment: on attach it builds or reuses a per-fragment
 * component and asks it to inject the fragment once. It also wraps the fragment's context and
 * layout inflater in a Hilt context wrapper so views inflated there can reach the same component.
 * View-model creation is routed through Hilt's default factory. The wrapper is created by
 * ensureComponentContext on first attach and reused afterwards, and getContext returns it instead
 * of the plain host context.
 */
package com.hc360.mycommunity.groups.post

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import createpost.CreatePostFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

abstract class Hilt_CreatePostFragment protected constructor() : Fragment(), GeneratedComponentManager<Any> {

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager created on another
   * thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var componentContext: ContextWrapper? = null

  /**
   * Set when the wrapper is created; while false, getContext returns null until the fragment has a
   * host context.
   */
  private var disableGetContextFix: Boolean = false

  private val componentManagerLock: Any = Any()

  /**
   * Keeps injection to one run per fragment instance even if onAttach runs again.
   */
  private var injected: Boolean = false
  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // The cloned inflater uses a context tied to this fragment, so inflated views see the
    // fragment's component.
    return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
  }

  /**
   * Returns the component managed by the Fragment's lifecycle, creating its manager on first use.
   */
  override final fun generatedComponent(): Any {
    // The first check skips the lock once the manager exists; the second stops two threads from
    // both creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  override final fun getContext(): Context? {
    // Before attach the host context is null, so this returns null unless the fix flag is set;
    // otherwise the wrapper is created on demand and returned.
    if ((super.getContext() == null) && !disableGetContextFix) {
      return null
    }
    ensureComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
      get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  fun ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentContextWrapper(super.getContext(), this)
      // Read once, with the wrapper, so later getContext calls use the same setting.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val componentContext: ContextWrapper? = componentContext
    // Fails if the fragment is attached again to a different activity, since the wrapper and
    // component were built for the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext)
        == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureComponentContext()
    if (!injected) {
      injected = true
      // The casts rely on this class being the superclass of CreatePostFragment and on the
      // component implementing CreatePostFragmentInjector.
      val d : CreatePostFragmentInjector = generatedComponent() as CreatePostFragmentInjector
      val fragment: CreatePostFragment = this as CreatePostFragment
      d.injectCreatePostFragment(fragment)
    }
  }

  /**
   * Same steps as the Activity overload without the activity check; the injected flag keeps
   * injection to a single call when both overloads run.
   */
  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    if (!injected) {
      injected = true
      val d : CreatePostFragmentInjector = generatedComponent() as CreatePostFragmentInjector
      val fragment: CreatePostFragment = this as CreatePostFragment
      d.injectCreatePostFragment(fragment)
    }
  }
}
