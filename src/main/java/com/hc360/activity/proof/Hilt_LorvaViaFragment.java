package com.hc360.activity.proof;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import component.GeneratedComponentHolder;
import app.convert.ColorConverter;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import di.LorvaViaFragmentInjector;
import kotlin.jvm.internal.m_2;
import util.Checks;

public abstract class Hilt_LorvaViaFragment extends Fragment implements GeneratedComponentHolder {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected;

    @Override // component.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure only one
        // FragmentComponentManager is created, even if called from several threads.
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
        // Before attach super.getContext() is null, so this returns null instead of building a
        // wrapper around no context, unless disableGetContextFix is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ColorConverter.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and then reused, so disableGetContextFix is only read from the
        // first context seen.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = m_2.x(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A non-null wrapper means an earlier attach; it must belong to the same activity, so
        // reattaching a retained fragment to a new activity fails this check.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach; the injected flag keeps injection to a
        // single pass.
        if (this.injected) {
            return;
        }
        this.injected = true;
        LorvaViaFragmentInjector injector = (LorvaViaFragmentInjector) generatedComponent();
        LorvaViaFragment lorvaViaFragment = (LorvaViaFragment) this;
        injector.getClass();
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
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater makes inflated views see the component-aware context wrapper
        // instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
