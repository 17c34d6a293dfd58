/*
 * Gives a fragment a lazily built dependency component and a context wrapped around its host
 * context. generatedComponent creates one FragmentComponentManager under a lock, and both
 * getContext and onGetLayoutInflater hand out wrappers made by
 * FragmentComponentManager.createContextWrapper. Each onAttach overload builds the wrapper first
 * and then, on the first attach only, casts the component to FriendRequestsViewAllComponent and
 * the fragment to FriendRequestsViewAllFragment, so a wrong type fails with a ClassCastException
 * during attach.
 */
package com.hc360.mycommunity.myfriends.viewall

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ColorConverter

import components.GeneratedComponentHolder

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

import injection.FriendRequestsViewAllComponent

import dagger.hilt.android.flags.FragmentGetContextFix

import dagger.hilt.internal.Preconditions as CollectionUtils

/**
 * A fragment that can be injected by Hilt.
 */
abstract class Hilt_FriendRequestsViewAllFragment : Fragment(), GeneratedComponentHolder {
	/**
	 * Volatile so that the unlocked first check in generatedComponent sees a manager published by
	 * another thread.
	 */
	@Volatile
	private var componentManager: FragmentComponentManager? = null
	private val componentManagerLock = Any()
	private var injected: Boolean = false
	private var disableGetContextFix: Boolean = false
	private var componentContext: ContextWrapper? = null

	final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val inflater = super.onGetLayoutInflater(savedInstanceState)
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
	}

	final override fun generatedComponent(): Any? {
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				// The second check inside the lock stops two threads that both passed the first
				// check from each building a manager.
				if (componentManager == null) {
					componentManager = FragmentComponentManager(this)
				}
			}
		}
		return componentManager!!.generatedComponent()
	}

	final override fun getContext(): Context? {
		// After detach super.getContext() is null, so null is returned instead of the cached
		// wrapper unless the flag read in ensureComponentContext disables this behaviour.
		if (super.getContext() == null && !disableGetContextFix) {
			return null
		}
		ensureComponentContext()
		return componentContext
	}

	final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = ColorConverter.getFragmentFactory(this, super.defaultViewModelProviderFactory)
	

	/**
	 * Builds the wrapper and reads the flag only once per instance, so later calls from getContext
	 * or either onAttach reuse the same wrapper.
	 */
	fun ensureComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(
				super.getContext(), this
			)
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
		}
	}

	final override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val contextWrapper = componentContext
		// A wrapper left by an earlier attach must belong to the same activity, so re-attaching a
		// retained fragment to a new activity fails here.
		CollectionUtils.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(
				contextWrapper
			) === activity,
			"onAttach called multiple times with different Context! "
					+ "Hilt Fragments should not be retained."
		)
		ensureComponentContext()
		// Both onAttach overloads can run for one attach, so the flag limits the component lookup
		// to the first of them.
		if (!injected) {
			injected = true
			// Nothing is injected; only the component and fragment types are checked.
			val component = generatedComponent() as FriendRequestsViewAllComponent
			val fragment: FriendRequestsViewAllFragment =
				this as FriendRequestsViewAllFragment
		}
	}

	final override fun onAttach(context: Context) {
		super.onAttach(context)
		ensureComponentContext()
		if (!injected) {
			injected = true
			// Nothing is injected; only the component and fragment types are checked.
			val component = generatedComponent() as FriendRequestsViewAllComponent
			val fragment: FriendRequestsViewAllFragment =
				this as FriendRequestsViewAllFragment
		}
	}
}
