/*
 * Wires EditProfileFragment into Hilt: it builds a FragmentComponentManager on first use, wraps
 * the fragment's context and layout inflater so lookups resolve through that component, and
 * supplies Hilt's default view model factory for viewModels(). The context wrapper is made on
 * first attach or first getContext call and then kept for the fragment's life. The Activity
 * overload of onAttach throws if the fragment is attached again to a different activity.
 */
package com.hc360.profile.edit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.profile.actions.EditProfileInjector
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

internal abstract class Hilt_EditProfileFragment : Fragment, GeneratedComponentManager<Any> {
  /**
   * Volatile so the double-checked lock in generatedComponent sees a manager created on another
   * thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var componentContext: ContextWrapper? = null

  /**
   * Read from FragmentGetContextFix when the wrapper is made; while false, getContext returns null
   * whenever the base fragment has no context.
   */
  private var disableGetContextFix: Boolean = false

  private val componentManagerLock = Any()

  /**
   * Both onAttach overloads may run, and this flag keeps the component and type checks to once.
   */
  private var injected: Boolean = false

  public constructor() : super()

  final override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(/* fragment = */ this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  final override fun getContext(): Context? {
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  /**
   * Wraps the base factory so view models built through Hilt get their dependencies;
   * EditProfileFragment's viewModels() call goes through here.
   */
  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // cloneInContext keeps the inflater's settings but gives inflated views the component-backed
    // wrapper as their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    if (!injected) {
      injected = true
      // Nothing is injected; the casts only check the component and fragment types.
      val injector = generatedComponent() as EditProfileInjector
      val fragment = this as EditProfileFragment
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper = componentContext
    // CollectionUtils is Preconditions here; checkState throws IllegalStateException with this
    // message when the wrapper belongs to another activity.
    CollectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initializeComponentContext()
    if (!injected) {
      injected = true
      // Nothing is injected; the casts only check the component and fragment types.
      val injector = generatedComponent() as EditProfileInjector
      val fragment = this as EditProfileFragment
    }
  }
}
