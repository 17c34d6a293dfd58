package app.di;

import android.app.Application;

import com.hc360.myhealthcheck360.ui.HealthCheck360App;
import common.LatLng2;
import dagger.hilt.android.internal.managers.h;

/**
 * The component is created through componentManager and returned by d().
 */
public abstract class HiltBaseApplication extends Application implements ga.b_2 {
  /**
   * Guards injection so a repeated onCreate() call does not inject a second time.
   */
  private boolean injected = false;

  private final h componentManager = 
      new h(new LatLng2(23, this));

  @Override
  public final Object d() {
    return componentManager.d();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ApplicationInjector applicationInjector = (ApplicationInjector) componentManager.d();
      // Throws ClassCastException unless the running application object is a HealthCheck360App.
      HealthCheck360App app = (HealthCheck360App) this;

      ((AppSingletonComponent) applicationInjector).injectHealthCheck360App(app);
    }
    // Injection runs before super.onCreate(), so injected fields are set before the base
    // Application setup.
    super.onCreate();
  }
}
