/*
 * A base activity that lazily creates one Hilt ActivityComponentManager and runs injectIfNeeded
 * once, when a context first becomes available. It also wraps the default ViewModel factory with
 * Hilt's activity factory.
 */
package app.hilt.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hc360.dashboard.DashboardActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectedActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures the body of injectIfNeeded runs at most once per activity instance.
     */
    private boolean injected = false;

    public HiltInjectedActivity() {
        // The listener is registered in the constructor so it is in place before the activity's
        // context is dispatched.
        addOnContextAvailableListener(context -> injectIfNeeded());
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ActivityHiltComponent component = (ActivityHiltComponent) generatedComponent();
            // The cast means a subclass must be a DashboardActivity; any other subclass throws
            // ClassCastException at this point.
            DashboardActivity activity = (DashboardActivity) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a created manager visible to other
        // threads, and the lock ensures only one manager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass factory so it can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
