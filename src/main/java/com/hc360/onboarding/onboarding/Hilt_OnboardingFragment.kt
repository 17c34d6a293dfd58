package com.hc360.onboarding.onboarding

import a.c_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import di.GeneratedInjector
import ga.b_2
import app.convert.d_2
import kotlin.jvm.internal.m_2

abstract class Hilt_OnboardingFragment : Fragment(), b_2 {

  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock = Any()
  private var injected = false

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated by this fragment get the component-aware context wrapper instead of the bare
    // context.
    return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
  }

  /**
   * Returns this fragment's generated component. It is built lazily and shared by every later
   * call.
   */
  override fun d(): Any {
    // Double-checked locking so that only one component manager is created.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }

    return componentManager!!.generatedComponent()
  }

  override fun getContext(): Context? {
    // Before attach this returns null unless disableGetContextFix is set. Otherwise it returns the
    // wrapper.
    return if (super.getContext() == null && !disableGetContextFix) {
      null
    } else {
      ensureComponentContext()
      return componentContext
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = d_2.G(this, super.defaultViewModelProviderFactory)

  fun ensureComponentContext() {
    // The wrapper is created only once per instance, so a later attach reuses the first one.
    if (componentContext == null) {
      componentContext = FragmentContextWrapper(super.getContext(), this)
      disableGetContextFix = m_2.x(super.getContext())
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)

    val wrapperContext = componentContext
    c_2.k(
      wrapperContext == null ||
        FragmentComponentManager.findActivity(wrapperContext) === activity,
      "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained."
    )

    ensureComponentContext()
    // Both onAttach overloads can run for a single attach. The flag keeps injection to one call.
    if (!injected) {
      injected = true
      (d() as GeneratedInjector).inject(this as OnboardingFragment)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    if (!injected) {
      injected = true
      (d() as GeneratedInjector).inject(this as OnboardingFragment)
    }
  }
}
