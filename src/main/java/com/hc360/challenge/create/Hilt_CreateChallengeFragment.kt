/*
 * Gives CreateChallengeFragment its Hilt setup: it lazily creates one FragmentComponentManager and
 * wraps the fragment's context and layout inflater in Hilt's context wrapper. On attach it first
 * builds the wrapped context, then injects the fragment through the generated component. The
 * shared fields componentContext and injected keep both steps to once per instance. View models
 * are created through Hilt's fragment factory, which wraps the default one.
 */
package com.hc360.challenge.create

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import app.challenge.create.CreateChallengeComponent as FragmentComponentImpl
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * Hilt base class that builds the fragment component and injects [CreateChallengeFragment] on attach.
 */
abstract class Hilt_CreateChallengeFragment : Fragment, GeneratedComponentHolder {
  /**
   * Volatile so the unlocked null check in generatedComponent() sees a manager published by another thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  /**
   * Created once on the first attach or getContext call and kept afterwards; onAttach(Activity)
   * compares its activity with the new one.
   */
  private var componentContext: ContextWrapper? = null

  /**
   * Read from the base context only when the wrapper is first made; when true, getContext returns
   * the wrapper even after the base context is gone.
   */
  private var disableGetContextFix = false

  private val componentManagerLock = Any()

  /**
   * Androidx's onAttach(Context) can also call onAttach(Activity), so both overloads run for one
   * attach and this flag keeps injection to one call.
   */
  private var injected = false

  public constructor() : super()

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val baseLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated with this clone see the wrapped context rather than the plain one.
    return baseLayoutInflater.cloneInContext(
      FragmentContextWrapper(baseLayoutInflater, this))
  }

  final override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    // Non-null here, because the block above assigns it and nothing clears it.
    return componentManager!!.generatedComponent()
  }

  final override fun getContext(): Context? {
    // Without a base context and with the fix enabled there is nothing to wrap yet
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
      get() = DefaultViewModelFactories.getFragmentFactory(this,
      super.defaultViewModelProviderFactory)

  fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // Throws IllegalStateException when the fragment is attached again to a different activity.
    check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
    initializeComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentComponentImpl).injectCreateChallengeFragment(this as CreateChallengeFragment)
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentComponentImpl).injectCreateChallengeFragment(this as CreateChallengeFragment)
    }
  }
}
