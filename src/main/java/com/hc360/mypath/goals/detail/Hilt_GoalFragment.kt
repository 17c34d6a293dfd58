/*
 * Supplies a dependency-injection base for GoalFragment. It swaps the fragment's context and
 * layout inflater for component-aware wrappers and creates the FragmentComponentManager lazily. On
 * attach, injectIfNecessary builds the wrapped context once, then a single injection through
 * GoalComponent runs. getContext and the view-model factory both route through these wrappers.
 */
package com.hc360.mypath.goals.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import goaldetail.GoalComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils

/** Base of [GoalFragment] that wraps its context and supplies the generated component. */
public abstract class Hilt_GoalFragment : Fragment(), GeneratedComponentHolder<Any?> {
  /**
   * Created on the first injectIfNecessary call and returned by getContext from then on.
   */
  private var componentContext: ContextWrapper? = null

  /**
   * Volatile so the null check outside the lock sees a manager written by another thread.
   */
  @Volatile private var componentManager: FragmentComponentManager? = null

  /**
   * Read from the base context beside the wrapper; when true, getContext goes on even if the base
   * context is null.
   */
  private var disableGetContextFix: Boolean = false

  private val componentManagerLock = Object()

  /**
   * Both onAttach overloads can run during one attach, and this flag keeps injection to a single
   * run.
   */
  private var injected: Boolean = false

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    var layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated through the clone get the wrapped context rather than the plain one.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this))
  }

  override fun generatedComponent(): Any {
    // Double-checked locking makes two threads racing here create only one manager.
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
    // Reports no context while the base fragment has none, unless disableGetContextFix was set
    // from FragmentGetContextFix.x.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    // The wrapper may be built here on demand if getContext is called before onAttach.
    injectIfNecessary()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    // Hilt's factory (imported as ColorConverter) is layered over the base fragment's default
    // factory.
    return ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  fun injectIfNecessary() {
    // Later calls are no-ops once the wrapper exists, so the flag is read only once.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val componentContext = componentContext
    // If a wrapper already exists from an earlier attach, its activity must be the new one, else
    // the check fails with this message.
    CollectionUtils.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
    )
    injectIfNecessary()
    if (!injected) {
      injected = true
      // GoalFragment has no members to inject; only the types are checked.
      (generatedComponent() as GoalComponent)
        .injectGoalFragment(this as GoalFragment)
    }
  }

  /**
   * Runs the same steps as the activity overload but without the same-activity check.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    injectIfNecessary()
    if (!injected) {
      injected = true
      // GoalFragment has no members to inject; only the types are checked.
      (generatedComponent() as GoalComponent)
        .injectGoalFragment(this as GoalFragment)
    }
  }
}
