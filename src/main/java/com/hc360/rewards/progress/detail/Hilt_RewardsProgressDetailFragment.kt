/*
 * Gives the fragment its dependency-injection component and injects it once when it attaches. The
 * component manager is made lazily under a lock. On attach, ensureComponentContext builds a
 * context wrapper bound to this fragment, which getContext and the layout inflater then hand out,
 * and the first attach casts this to RewardsProgressDetailFragment and injects it. View models
 * come from the factory DefaultViewModelFactories builds around the default one.
 */
package com.hc360.rewards.progress.detail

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

/**
 * Wires dependency injection into the fragment. Injection casts this to RewardsProgressDetailFragment,
 * so that must be the only subclass.
 */
abstract class Hilt_RewardsProgressDetailFragment : Fragment(), GeneratedComponentManager<Any> {
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock = Any()

  private var injected: Boolean = false

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    var onGetLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater into the component wrapper lets views inflated by this fragment reach
    // its injection component.
    return onGetLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this))
  }

  final override fun generatedComponent(): Any {
    if (componentManager == null) {
      // Checked again under the lock, with the field volatile, so two threads that both pass the
      // first check make only one manager.
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  final override fun getContext(): Context? {
    // Before attach the platform context is null, and so is the result; when the flag read in
    // ensureComponentContext is set, it goes on to the wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    ensureComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  fun ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = componentContext
    // Throws IllegalStateException when a later attach comes from a different activity than the
    // one the existing wrapper was built on.
    check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) ===
        activity) {
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureComponentContext()
    if (!injected) {
      injected = true
      val injector = generatedComponent() as RewardsProgressDetailFragmentInjector
      injector.injectRewardsProgressDetailFragment(this as
          RewardsProgressDetailFragment)
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    // Both onAttach overloads can run; this flag keeps injection to the first of them.
    if (!injected) {
      injected = true
      val injector = generatedComponent() as RewardsProgressDetailFragmentInjector
      injector.injectRewardsProgressDetailFragment(this as
          RewardsProgressDetailFragment)
    }
  }
}
