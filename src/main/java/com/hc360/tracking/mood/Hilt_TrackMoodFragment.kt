/*
 * Gives TrackMoodFragment its Hilt component, a context wrapped around that component, and a Hilt
 * view-model factory. The FragmentComponentManager is built lazily on first use. Either onAttach
 * builds the context wrapper before the one-time type check. getContext and the layout inflater
 * both hand out wrappers tied to this fragment, so views and lookups see the component.
 */
package com.hc360.tracking.mood

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as CollectionUtils
import ui.FragmentInjector

public abstract class Hilt_TrackMoodFragment : Fragment, GeneratedComponentHolder<Any?> {
  private var componentContext: ContextWrapper? = null

  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock: Any = Any()

  private var disableGetContextFix: Boolean = false

  private var injected: Boolean = false

  public constructor() : super()

  /**
   * Double-checked locking on the volatile field means concurrent callers create only one
   * FragmentComponentManager.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  /**
   * Before the first attach the flag is still false, so this returns null. After detach it returns
   * null unless the flag read at initialization was true; in that case it keeps returning the
   * earlier wrapper.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  /**
   * The wrapper and the flag are set together, once, from the base context current at that moment;
   * later calls change nothing.
   */
  public fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  @CallSuper
  public override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    // The flag makes the type check run once per instance, even if both onAttach overloads fire.
    if (!injected) {
      injected = true
      // Nothing is injected into this fragment; only the component and fragment types are checked.
      generatedComponent() as FragmentInjector
      this as TrackMoodFragment
    }
  }

  @CallSuper
  public override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrappedActivity: ContextWrapper? = componentContext
    // A retained fragment reattached to a different activity fails here with the given message;
    // first attach passes because no wrapper exists yet.
    CollectionUtils.checkState(wrappedActivity == null ||
        FragmentComponentManager.findActivity(wrappedActivity) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initializeComponentContext()
    if (!injected) {
      injected = true
      // Nothing is injected into this fragment; only the component and fragment types are checked.
      generatedComponent() as FragmentInjector
      this as TrackMoodFragment
    }
  }

  /**
   * Cloning the inflater onto a fragment-bound wrapper lets views inflated from it reach the
   * fragment's component.
   */
  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
  }
}
