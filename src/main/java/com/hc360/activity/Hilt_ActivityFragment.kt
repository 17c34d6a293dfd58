/*
 * Provides the dependency-injection component for ActivityFragment and injects its fields when the
 * fragment first attaches. It wraps the fragment's context and layout inflater in a
 * component-aware ContextWrapper, so that lookups made through them can reach the component. The
 * view model factory is also routed through Hilt's factory, with the default one as fallback.
 */
package com.hc360.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import proof.ActivityFragment_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

public abstract class Hilt_ActivityFragment : Fragment(), GeneratedComponentManager<Any> {
  /**
   * Volatile together with the lock makes the lazy creation in generatedComponent double-checked,
   * so concurrent callers see a single manager.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  private val componentManagerLock: Any = Any()

  private var injected: Boolean = false

  public final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val original: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated by this fragment get the component-aware context instead of the plain one.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this))
  }

  public final override fun generatedComponent(): Any {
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
    // A detached fragment returns null unless the fix is disabled; in that case the cached wrapper
    // is returned even after detaching.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  public fun initializeComponentContext(): Unit {
    // Built once and reused by every later attach and getContext call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  public final override fun onAttach(activity: Activity): Unit {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = componentContext
    // Re-attaching to a different activity fails this check, so an instance kept across activities
    // throws.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initializeComponentContext()
    // Both onAttach overloads can run for one attach; the flag makes injection happen once.
    if (!injected) {
      injected = true
      val injector = generatedComponent() as ActivityFragment_GeneratedInjector
      // The cast requires this base to be used only by ActivityFragment; injected fields are ready
      // before onCreateView.
      injector.injectActivityFragment(this as ActivityFragment)
    }
  }

  public final override fun onAttach(context: Context): Unit {
    super.onAttach(context)
    initializeComponentContext()
    if (!injected) {
      injected = true
      val injector = generatedComponent() as ActivityFragment_GeneratedInjector
      injector.injectActivityFragment(this as ActivityFragment)
    }
  }
}
