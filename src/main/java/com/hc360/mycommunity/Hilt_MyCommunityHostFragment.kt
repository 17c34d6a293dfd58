/*
 * Base fragment that wires MyCommunityHostFragment into a Hilt component. A
 * FragmentComponentManager is created lazily, at most once, under double-checked locking. Both
 * onAttach overloads build a Hilt context wrapper and run a one-time injection step guarded by a
 * flag. getContext and the layout inflater hand out that wrapper so inflated views reach the
 * component, and the default ViewModel factory is routed through Hilt.
 */
package com.hc360.mycommunity

import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import injection.MyCommunityHostFragmentInjector
import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_MyCommunityHostFragment : Fragment(), GeneratedComponentManager<Any> {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager published by another
   * thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock: Any = Any()

  /**
   * Lets the injection step run only once, even when both onAttach overloads are called.
   */
  private var injected: Boolean = false

  /**
   * When true, getContext keeps returning the wrapper even after the fragment has lost its host
   * context.
   */
  private var disableGetContextFix: Boolean = false

  private var componentContext: ContextWrapper? = null

  /**
   * Builds the wrapper only on first use; later attaches reuse it, which is why onAttach(Activity)
   * checks that the activity is unchanged.
   */
  fun initComponentContext(): Unit {
    if (this.componentContext == null) {
      this.componentContext = FragmentContextWrapper(super.getContext(), this)
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    this.initComponentContext()
    if (!this.injected) {
      this.injected = true
      // Injection only checks the component and fragment types.
      this.generatedComponent() as MyCommunityHostFragmentInjector
      this as MyCommunityHostFragment
    }
  }

  /**
   * Once detached, with the fix enabled, this returns null instead of the stale wrapper.
   */
  final override fun getContext(): Context? {
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null
    }
    initComponentContext()
    return this.componentContext
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper = this.componentContext
    // The first attach passes because no wrapper exists yet; a later attach to a different
    // activity fails, since the wrapper still belongs to the first one.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    this.initComponentContext()
    if (!this.injected) {
      this.injected = true
      // Injection only checks the component and fragment types.
      this.generatedComponent() as MyCommunityHostFragmentInjector
      this as MyCommunityHostFragment
    }
  }

  final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(bundle)
    // Clones the inflater into a wrapped context so views inflated by this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
  }

  final override fun generatedComponent(): Any {
    if (this.componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = FragmentComponentManager(this)
        }
      }
    }
    return this.componentManager!!.generatedComponent()
  }

  /**
   * The Hilt factory wraps the superclass factory, which it is handed as the fallback.
   */
  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
