/*
 * Gives ParticipantsFragment a dependency component that is built lazily, wraps the fragment's
 * context and layout inflater with it, and injects the fragment at most once when it attaches.
 * generatedComponent creates the FragmentComponentManager under double-checked locking. Both
 * onAttach overloads build the context wrapper first and then inject through the component cast to
 * ParticipantsComponent. getContext hands out that wrapper instead of the host context.
 */
package com.hc360.challenge.participants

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
import app.participants.ParticipantsComponent as FragmentComponentImpl

/**
 * Base class that sets up the Hilt component for [ParticipantsFragment] and injects it on attach.
 */
public abstract class Hilt_ParticipantsFragment : Fragment(),
    GeneratedComponentManager<Any> {
  /**
   * Volatile so that the unlocked null test in generatedComponent sees a manager that another
   * thread published inside the lock.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock: Any = Object()

  /**
   * Set before the injection call in either onAttach overload, so whichever overload runs second
   * does not inject again.
   */
  private var injected: Boolean = false

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val superInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this))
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
    // Before attach the host context is null, and this returns null unless the flag read from an
    // earlier context disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
      get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * The wrapper is built only once, so later host contexts are ignored; onAttach(Activity) guards
   * against that case with its check.
   */
  fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = componentContext
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching.
    check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) ===
        activity) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    initializeComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentComponentImpl).injectParticipantsFragment(this as
          ParticipantsFragment)
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentComponentImpl).injectParticipantsFragment(this as
          ParticipantsFragment)
    }
  }
}
