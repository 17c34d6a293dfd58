/*
 * Gives a fragment a lazily built dependency component and a context wrapped around its host
 * context. generatedComponent creates one FragmentComponentManager under a lock, and getContext
 * and onGetLayoutInflater both hand out ViewComponentManager.FragmentContextWrapper instances.
 * Each onAttach overload builds the wrapper first and then, on the first attach only, casts the
 * component to MyHealthTabsComponent and the fragment to MyHealthTabsFragment, so a wrong type
 * fails during attach.
 */
package com.hc360.myhealth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter
import app.nav.args.MyHealthTabsComponent

import components.GeneratedComponentHolder

import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.hc360.myhealth.injection.ViewComponentManagerCompat as ViewComponentManager

import dagger.hilt.android.flags.FragmentGetContextFix

import dagger.hilt.internal.Preconditions as CollectionUtils

/**
 * A fragment that can be injected by Hilt.
 */
abstract class Hilt_MyHealthTabsFragment : Fragment(), GeneratedComponentHolder {
	@Volatile
	private var componentManager: FragmentComponentManager? = null
	private val componentManagerLock = Any()
	private var injected: Boolean = false
	private var disableGetContextFix: Boolean = false
	private var componentContext: ContextWrapper? = null

	final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val inflater = super.onGetLayoutInflater(savedInstanceState)
		// The inflater is cloned so that views inflated for this fragment receive the wrapped
		// context rather than the plain one.
		return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this))
	}

	final override fun generatedComponent(): Any {
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				if (componentManager == null) {
					componentManager = FragmentComponentManager(this)
				}
			}
		}
		// The manager is set by this point, so the non-null assertion cannot fail.
		return componentManager!!.generatedComponent()
	}

	final override fun getContext(): Context? {
		// Once detached, null is returned rather than the cached wrapper unless
		// FragmentGetContextFix reported the fix as disabled.
		if (super.getContext() == null && !disableGetContextFix) {
			return null
		}
		ensureComponentContext()
		return componentContext
	}

	final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)


	/**
	 * Runs its body only while no wrapper exists, so the wrapper and the flag are fixed by the
	 * first call.
	 */
	fun ensureComponentContext() {
		if (componentContext == null) {
			componentContext = ViewComponentManager.FragmentContextWrapper(
				super.getContext(), this
			)
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
		}
	}

	final override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val contextWrapper = componentContext
		// Fails if a wrapper from an earlier attach points to a different activity than the one
		// now attaching.
		CollectionUtils.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(
				contextWrapper
			) === activity,
			"onAttach called multiple times with different Context! "
					+ "Hilt Fragments should not be retained."
		)
		ensureComponentContext()
		// The flag keeps the component lookup to the first attach, even when both overloads run.
		if (!injected) {
			injected = true
			// Nothing is injected; only the component and fragment types are checked.
			val component = generatedComponent() as MyHealthTabsComponent
			val fragment: MyHealthTabsFragment = this as MyHealthTabsFragment
		}
	}

	/**
	 * Unlike the Activity overload, this one skips the same-activity check.
	 */
	final override fun onAttach(context: Context) {
		super.onAttach(context)
		ensureComponentContext()
		if (!injected) {
			injected = true
			// Nothing is injected; only the component and fragment types are checked.
			val component = generatedComponent() as MyHealthTabsComponent
			val fragment: MyHealthTabsFragment = this as MyHealthTabsFragment
		}
	}
}
