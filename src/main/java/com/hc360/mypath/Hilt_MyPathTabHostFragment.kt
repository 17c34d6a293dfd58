/*
 * Base fragment that connects MyPathTabHostFragment to the Hilt component graph. It creates a
 * FragmentComponentManager on first use. It wraps the host context and the layout inflater so that
 * views resolve against that component. On attach it builds the wrapper and then runs a one-time
 * injection. The view-model factory is also routed through Hilt's default factories.
 */
package com.hc360.mypath

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentManagerHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import path.MyPathTabHostFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.internal.Preconditions as CollectionUtils

public abstract class Hilt_MyPathTabHostFragment() : Fragment(),
    GeneratedComponentManagerHolder<Any?> {
  /**
   * Volatile so that the unlocked first check in generatedComponent sees a manager set by another
   * thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  private val componentManagerLock: Any = Any()

  /**
   * Guards inject, so repeated onAttach calls run the injector at most once per instance.
   */
  private var injected: Boolean = false

  protected open fun inject() {
    if (!injected) {
      injected = true
      // Nothing is injected here; only the component and fragment types are checked
      (generatedComponent() as MyPathTabHostFragmentInjector)
          .injectMyPathTabHostFragment(this as MyPathTabHostFragment)
    }
  }

  public final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val superLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this))
  }

  public final override fun generatedComponent(): Any {
        if (componentManager == null) {
          // Double-checked locking: the lock is taken only while the manager is null, and the
          // second check stops two racing threads from each creating a manager.
          synchronized(componentManagerLock) {
            if (componentManager == null) {
              componentManager = FragmentComponentManager(this)
            }
          }
        }
        return componentManager!!.generatedComponent()
  }

  public final override fun getContext(): Context? {
    // Return null if the super is null and the disableGetContextFix is false, otherwise return the component context
        return if (super.getContext() == null && !disableGetContextFix) {
          null
        } else {
          initComponentContext()
          componentContext
        }
  }

  public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  fun initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      // The flag is read once, from the first context seen, at the same time the wrapper is
      // created.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  public final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = componentContext
    // A later attach must come from the same activity the cached wrapper points to; otherwise
    // checkState throws rather than keep a wrapper around the old activity.
    CollectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) ===
        activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initComponentContext()
    inject()
  }

  public final override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentContext()
    inject()
  }
}
