/*
 * Gives the fragment its dependency-injection component and a context wrapped around it, then
 * injects ProfileVisibilityFragment's fields on first attach. The component manager is built
 * lazily and shared by generatedComponent and the injection in onAttach. The context wrapper is
 * built once in initializeComponentContext and served by getContext and the layout inflater.
 * Attaching to a second activity is refused.
 */
package com.hc360.profile.settings.privacy

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.profile.ProfileVisibilityFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_ProfileVisibilityFragment : Fragment(), GeneratedComponentManager<Any> {

  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock = Any()

  private var injected = false

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater with the wrapped context lets views inflated by this fragment resolve
    // dependencies through the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
  }

  final override fun generatedComponent(): Any {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads from each building one.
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
    // While detached, this returns null as a plain fragment would, unless the flag read during
    // initialization turned that behavior off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = componentContext
    // A retained fragment reattached to a new activity would still hold a wrapper around the old
    // activity, so that case fails here.
    CollectionUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initializeComponentContext()
    // Both attach overloads can run for one attach, and this flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true
      (generatedComponent() as ProfileVisibilityFragmentInjector).injectProfileVisibilityFragment(this as ProfileVisibilityFragment)
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as ProfileVisibilityFragmentInjector).injectProfileVisibilityFragment(this as ProfileVisibilityFragment)
    }
  }
}
