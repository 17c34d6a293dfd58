/*
 * Supplies the Hilt setup beneath SettingsFragment. It lazily builds one FragmentComponentManager
 * and wraps the fragment's context and layout inflater with that component, so inflated views and
 * context lookups reach it. View-model creation goes through Hilt's fragment factory. getContext
 * returns the wrapper only after onAttach has run. Whichever onAttach overload runs first creates
 * the wrapper and resolves the injector, and the injected flag keeps later attaches from repeating
 * that step.
 */
package com.hc360.profile.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import settings.GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

public abstract class Hilt_SettingsFragment : Fragment(), GeneratedComponentManager<Any> {
  /**
   * Set on the first onAttach, so the injector is resolved at most once per instance even though
   * both onAttach overloads can run.
   */
  private var injected: Boolean = false

  private var componentContext: ContextWrapper? = null

  /**
   * Volatile, so the unsynchronized first null check in generatedComponent sees a manager that
   * another thread has already published.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  /**
   * Read from the host's flag when the wrapper is created. While it is false, getContext reports
   * null once the fragment has lost its base context.
   */
  private var disableGetContextFix: Boolean = false

  private val componentManagerLock: Any = Any()

  public final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    var localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater with the wrapped context lets views inflated for this fragment see the
    // Hilt component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
  }

  public final override fun generatedComponent(): Any {
    // Double-checked locking takes the lock only while no manager exists. The second check stops
    // two racing threads from each creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  public final override fun getContext(): Context? {
    // After detach super.getContext() is null, and unless the fix is disabled this returns null
    // instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    ensureComponentContext()
    return componentContext
  }

  public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this,
      super.defaultViewModelProviderFactory)

  fun ensureComponentContext() {
    // Built only once. Later calls keep the first wrapper, which is why onAttach checks that a
    // repeated attach comes from the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  public final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = componentContext
    // A wrapper left over from an earlier attach must resolve to this same activity, or checkState
    // throws with the given message.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureComponentContext()
    if (!injected) {
      injected = true
      // Nothing is injected into SettingsFragment; the injector is only resolved.
      val injector = generatedComponent() as GeneratedInjector
      val fragment = this as SettingsFragment
    }
  }

  public final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    if (!injected) {
      injected = true
      // Nothing is injected into SettingsFragment; the injector is only resolved.
      val injector = generatedComponent() as GeneratedInjector
      val fragment = this as SettingsFragment
    }
  }
}
