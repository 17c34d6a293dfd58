package app.hilt.base;

import androidx.lifecycle.e0_2;

import com.hc360.dashboard.DashboardActivity;

import app.components.GeneratedComponentHolder;
import app.convert.ColorConverter;
import app.layout2.NotificationRepository;
import app.listeners.ContextListener;

public abstract class HiltInjectedActivity extends NotificationRepository implements GeneratedComponentHolder {
    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltInjectedActivity() {
        contextHelper.addListener(new ContextListener(this, 2));
    }

    /**
     * The flag is set before the component lookup, so the body runs at most once, even if that
     * lookup throws.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            DashboardActivity activity = (DashboardActivity) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built under the lock visible
        // to other threads, and the second check stops two threads from both building one.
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
    public final e0_2 getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return ColorConverter.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
