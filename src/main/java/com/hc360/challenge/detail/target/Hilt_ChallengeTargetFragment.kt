/*
 * Serves as the Hilt base for `ChallengeTargetFragment`, wiring dependency injection into the
 * fragment lifecycle. The first `onAttach` wraps the host context through
 * `FragmentComponentManager` and then injects the fragment once, guarded by `injected`. After
 * that, `getContext` returns this wrapped context and `onGetLayoutInflater` clones its inflater
 * into a similar wrapper. The component manager is created lazily in `generatedComponent` using
 * double-checked locking. `defaultViewModelProviderFactory` routes ViewModel creation through
 * Hilt's fragment factory.
 */
package com.hc360.challenge.detail.target

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.challenge.target.ChallengeTargetComponent as ChallengeOverviewSections
import app.challenge.target.ChallengeTargetComponent as FragmentComponentImpl
import hilt.GeneratedComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactoryProvider
import dagger.hilt.internal.Preconditions as CollectionUtils
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class Hilt_ChallengeTargetFragment : Fragment(), GeneratedComponentHolder {
    private var componentContext: ContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock: Any = Object()

    /**
     * This guard keeps injection to once per instance, even if both `onAttach` overloads run.
     */
    private var injected: kotlin.Boolean = false

    /**
     * This flag is read in `getContext`, but it is only set once `inject` has created the wrapper.
     * Until then it stays false.
     */
    private var disableGetContextFix: kotlin.Boolean = false

    /**
     * The wrapper and the flag are computed only while `componentContext` is null, so later calls
     * do nothing.
     */
    public fun inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The inflater is cloned into a component-aware context, so layouts inflated by this fragment
     * see that context.
     */
    public final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                this))
    }

    /**
     * Locking happens only while the manager is unset. The inner check stops two threads that both
     * saw null from creating two managers.
     */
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
        // A detached fragment, whose base context is null, returns null here unless the fix is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        inject()
        return componentContext
    }

    public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    public final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = componentContext
        // The check fails if an earlier attach wrapped a context whose activity differs from the
        // one now passed in.
        CollectionUtils.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        inject()
        if (!injected) {
            injected = true
            val component: ChallengeOverviewSections = generatedComponent() as
                    ChallengeOverviewSections
            // The cast throws if the concrete fragment is not `ChallengeTargetFragment`.
            val frag_ChallengeTargetFragment: ChallengeTargetFragment =
                    this as ChallengeTargetFragment
            (component as FragmentComponentImpl).injectChallengeTargetFragment(frag_ChallengeTargetFragment)
        }
    }

    public final override fun onAttach(context: Context) {
        super.onAttach(context)
        // This overload performs the same one-time injection without the activity check.
        inject()
        if (!injected) {
            injected = true
            val component: ChallengeOverviewSections = generatedComponent() as
                    ChallengeOverviewSections
            val frag_ChallengeTargetFragment: ChallengeTargetFragment =
                    this as ChallengeTargetFragment
            (component as FragmentComponentImpl).injectChallengeTargetFragment(frag_ChallengeTargetFragment)
        }
    }
}
