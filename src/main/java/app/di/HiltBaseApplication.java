/*
 * Creates the singleton dependency component the first time it is needed and injects the
 * application into it. Injection happens once, in onCreate, before the platform's own onCreate
 * runs.
 */
package app.di;

import android.app.Application;

import com.hc360.myhealthcheck360.ui.HealthCheck360App;
import app.appcontext.AppContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = 
      new ApplicationComponentManager(() -> new AppSingletonComponent(new AppContextHolder(this)));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Because of this flag, a repeated onCreate call skips injection and only runs
    // super.onCreate().
    if (!injected) {
      injected = true;
      ApplicationInjector applicationInjector = (ApplicationInjector) componentManager.generatedComponent();
      // A subclass that is not HealthCheck360App fails here with ClassCastException. The component
      // must also implement ApplicationInjector and be an AppSingletonComponent, or the casts
      // around this line throw.
      HealthCheck360App app = (HealthCheck360App) this;

      ((AppSingletonComponent) applicationInjector).injectHealthCheck360App(app);
    }
    super.onCreate();
  }
}
