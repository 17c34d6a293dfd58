package com.hc360.onboarding.melletix

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.ComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import di.FragmentComponentImpl
import kotlin.jvm.internal.m_2
import util.Checks
import viewmodels.ViewModelFactories

/**
 * Base class for MelleTixFragment. It injects the fragment once, on first attach, and wraps its
 * context and inflater so they carry this fragment.
 */
abstract class Hilt_MelleTixFragment : Fragment(), ComponentHolder {

  private var componentContext: ContextWrapper? = null

  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var disableGetContextFix = false

  private val componentManagerLock = Any()

  private var injected = false

  /**
   * Views inflated by this fragment get a context wrapper that holds the fragment.
   */
  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this))
  }

  final override fun generatedComponent(): Any {
    // Double-checked locking creates only one manager. @Volatile lets other threads see it fully
    // built.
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
    // With no host context this returns null, unless disableGetContextFix was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initComponentContext()

    return componentContext
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * The wrapper is built once and then kept. disableGetContextFix is computed from the same host
   * context.
   */
  fun initComponentContext() {
    if (componentContext == null) {
      val context = super.getContext()
      componentContext = ViewComponentManager.FragmentContextWrapper(context, this)
      disableGetContextFix = m_2.x(super.getContext())
    }
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrappedActivity = componentContext
    // A fragment re-attached to a different activity would keep a stale wrapper, so this fails
    // fast instead.
    Checks.checkState(
      wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initComponentContext()
    // The flag keeps injection to a single run, even though both onAttach overloads can run for
    // one attach.
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentComponentImpl).injectMelleTixFragment(this as MelleTixFragment)
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentComponentImpl).injectMelleTixFragment(this as MelleTixFragment)
    }
  }
}
