/*
 * Base activity for Hilt injection. The component manager is created lazily, on first access,
 * under a lock. The view-model factory is the superclass factory wrapped by ColorConverter. inject
 * runs its body at most once per instance and casts the component and this activity to their
 * onboarding types.
 */
package onboarding;

import androidx.lifecycle.e0_2;

import com.hc360.onboarding.OnboardingActivity;

import base.CompatActivity;

import components.GeneratedComponentHolder;

import app.convert.ColorConverter;

import listeners.ContextListener;

public abstract class InjectableActivity extends CompatActivity implements GeneratedComponentHolder {
    /**
     * Declared volatile so that the unlocked check in generatedComponent sees a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public InjectableActivity() {
        contextHelper.addListener(new ContextListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check, under the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final e0_2 getViewModelFactory() {
        return ColorConverter.wrapFactory(this, super.getViewModelFactory());
    }

    public final void inject() {
        // The flag is set before the body runs, so later calls do nothing. Any subclass that is
        // not an OnboardingActivity fails the cast below with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            // the component is only checked here; no members get injected
            OnboardingActivityInjector injector = (OnboardingActivityInjector) generatedComponent();
            OnboardingActivity onboardingActivity = (OnboardingActivity) this;
            injector.getClass();
        }
    }
}
