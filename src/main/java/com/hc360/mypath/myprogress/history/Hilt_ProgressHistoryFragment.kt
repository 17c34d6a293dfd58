/*
 * Supplies Hilt dependency injection to ProgressHistoryFragment, which is cast from this class. On
 * attach it wraps the host context in a component context, lazily builds a
 * FragmentComponentManager, and asks its ProgressHistoryComponent to inject the fragment once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so views inflated by the
 * fragment resolve the fragment's component. ViewModels are created through Hilt's fragment
 * factory, which wraps the default factory.
 */
package com.hc360.mypath.myprogress.history

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import di.ProgressHistoryComponent

abstract class Hilt_ProgressHistoryFragment : Fragment(), GeneratedComponentManager<Any> {
  /**
   * Stays null until injectIfNeeded runs, and is then kept for the fragment's lifetime.
   */
  private var componentContext: ContextWrapper? = null

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
   * has published.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock: Any = Any()

  /**
   * Both onAttach overloads can run for one attach, so this flag keeps injection to a single pass.
   */
  private var injected: Boolean = false

  private var disableGetContextFix: Boolean = false

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val cloned: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return cloned.cloneInContext(
        FragmentComponentManager.createContextWrapper(cloned, this))
  }

  final override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(lock = componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(/* fragment = */ this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  public final override fun getContext(): Context? {
    // Once the fragment is detached, super.getContext() is null, and this returns null. If the fix
    // flag is disabled, it returns the old wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    injectIfNeeded()
    return componentContext
  }

  public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(/* fragment = */ this,
      /* delegateFactory = */ super.defaultViewModelProviderFactory)

  /**
   * Runs only once, because later calls find componentContext already set and do nothing.
   */
  fun injectIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(/* base = */ super.getContext(),
          /* fragment = */ this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(/* context = */ super.getContext())
    }
  }

  public final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val _componentContext = componentContext
    // Fails if a retained instance is attached to a different activity than the one its wrapper
    // was built from.
    Preconditions.checkState(_componentContext == null || FragmentComponentManager.findActivity(_componentContext) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    injectIfNeeded()
    if (!injected) {
      injected = true
      val hiltInternalFactoryFactory: ProgressHistoryComponent = generatedComponent() as
          ProgressHistoryComponent
      val realFragment: ProgressHistoryFragment = this as ProgressHistoryFragment
      hiltInternalFactoryFactory.injectProgressHistoryFragment(realFragment)
    }
  }

  public final override fun onAttach(context: Context) {
    super.onAttach(context)
    injectIfNeeded()
    if (!injected) {
      injected = true
      val hiltInternalFactoryFactory: ProgressHistoryComponent = generatedComponent() as
          ProgressHistoryComponent
      val realFragment: ProgressHistoryFragment = this as ProgressHistoryFragment
      hiltInternalFactoryFactory.injectProgressHistoryFragment(realFragment)
    }
  }
}
