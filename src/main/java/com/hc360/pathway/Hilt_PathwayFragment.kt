/*
 * Provides a Hilt base for PathwayFragment. It lazily builds a fragment component and wraps the
 * host context so that layout inflation and getContext see that component. PathwayFragment is
 * injected on its first attach only. Each onAttach overload calls initComponentContext before
 * injecting, and the wrapper is created once per instance, so a later attach to a different
 * activity is rejected. The view model factory is replaced by Hilt's fragment factory.
 */
package com.hc360.pathway

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hc360.pathway.PathwayFragmentInjector as FragmentComponentImpl
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class Hilt_PathwayFragment : Fragment(), GeneratedComponentManager<Any> {
  /**
   * Volatile, so the unlocked first null check in generatedComponent sees a manager that another
   * thread created under the lock.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock: Any = Any()

  private var injected: Boolean = false

  private var disableGetContextFix: Boolean = false

  private var componentContext: ContextWrapper? = null

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  public override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    // Not null here, because one of the checks above has set it.
    return componentManager!!.generatedComponent()
  }

  public override fun getContext(): Context? {
    // While the fragment has no base context, null is returned unless the fix has been disabled,
    // in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initComponentContext()
    return componentContext
  }

  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  fun initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      // The flag is read from the base context only once, at the moment the wrapper is created.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  @CallSuper
  public override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // A wrapper left from an earlier attach must belong to this same activity, so a retained
    // fragment that is reattached elsewhere fails this check.
    val contextPreconditions: ContextWrapper? = componentContext
    Preconditions.checkState(contextPreconditions == null ||
        FragmentComponentManager.findActivity(contextPreconditions) === activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.")
    initComponentContext()
    // The flag limits injection to the first attach, because both overloads can run this block
    // during one attach.
    if (!injected) {
      injected = true
      (generatedComponent() as
          FragmentComponentImpl).injectPathwayFragment(this as PathwayFragment)
    }
  }

  @CallSuper
  public override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as
          FragmentComponentImpl).injectPathwayFragment(this as PathwayFragment)
    }
  }
}
