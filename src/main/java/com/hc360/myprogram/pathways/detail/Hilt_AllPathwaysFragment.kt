/*
 * Hilt base for AllPathwaysFragment that lazily builds a FragmentComponentManager, wraps the
 * fragment's context and layout inflater with a component-aware wrapper, and injects the subclass
 * on its first attach. getContext and both onAttach overloads go through ensureComponentContext,
 * so the wrapper exists before injection runs. The ViewModel factory comes from ColorConverter,
 * which is given the superclass default.
 */
package com.hc360.myprogram.pathways.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.android.flags.FragmentGetContextFix
import pathways.FragmentInjector
import dagger.hilt.internal.Preconditions as CollectionUtils

abstract class Hilt_AllPathwaysFragment : Fragment(), GeneratedComponentHolder {
  /**
   * Volatile so that the double-checked locking in generatedComponent sees a manager that another
   * thread has published.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock: Any = Any()

  /**
   * Both onAttach overloads may run, and this flag keeps injection to a single time.
   */
  private var injected: Boolean = false

  private var disableGetContextFix: Boolean = false

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater means views inflated for this fragment receive the wrapped context.
    return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
  }

  override fun generatedComponent(): Any {
    // The outer check skips the lock once the manager is set, and the inner check stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized(lock=componentManagerLock) {
        if (componentManager == null) {
          componentManager =
              FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  private var componentContext: ContextWrapper? = null

  override fun getContext(): Context? {
    // When the base context is null, this returns null unless the fix is disabled; in that case
    // the wrapper from the last attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    ensureComponentContext()
    return componentContext
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val componentContext = this.componentContext
    // A wrapper left over from an earlier attach must belong to this same activity; if it belongs
    // to another one, the fragment was retained and checkState fails.
    CollectionUtils.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentInjector).injectAllPathwaysFragment(this as AllPathwaysFragment)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as FragmentInjector).injectAllPathwaysFragment(this as AllPathwaysFragment)
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = ColorConverter.getFragmentFactory(this,
        super.defaultViewModelProviderFactory)

  fun ensureComponentContext() {
    if (componentContext == null) {
      // The wrapper is built once from the context seen on the first call, and later calls keep it
      // unchanged.
      componentContext = FragmentContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }
}
