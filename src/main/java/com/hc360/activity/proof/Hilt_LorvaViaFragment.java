/*
 * Connects LorvaViaFragment to Hilt through a FragmentComponentManager, which generatedComponent
 * creates lazily. The first onAttach overload to run builds a context wrapper bound to the manager
 * and injects the fragment once. getContext and onGetLayoutInflater hand out that wrapper. The
 * ViewModel factory is wrapped so Hilt can build ViewModels.
 */
package com.hc360.activity.proof;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import di.LorvaViaFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LorvaViaFragment extends Fragment implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Being volatile, together with the lock below, makes creation double-checked, so concurrent
     * callers of generatedComponent share one manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * This flag is set before injecting. Both onAttach overloads can run for one attach, and the
     * flag makes the second one return early.
     */
    private boolean injected;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null base context yields null. The exception is when the fix is disabled: that flag is
        // only read while building the wrapper, so the existing wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the fallback for ViewModels that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once. Later calls keep the first wrapper even if the base context
        // changes, which is why onAttach(Activity) checks for a changed activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails fast if the fragment is reattached to a different activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts assume the component implements LorvaViaFragmentInjector and that this
        // instance is a LorvaViaFragment. Otherwise a ClassCastException is thrown.
        LorvaViaFragmentInjector injector = (LorvaViaFragmentInjector) generatedComponent();
        LorvaViaFragment lorvaViaFragment = (LorvaViaFragment) this;
        injector.injectLorvaViaFragment(lorvaViaFragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LorvaViaFragmentInjector injector = (LorvaViaFragmentInjector) generatedComponent();
        LorvaViaFragment lorvaViaFragment = (LorvaViaFragment) this;
        injector.injectLorvaViaFragment(lorvaViaFragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated for this fragment get the component-aware
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
