package app.di;

import com.hc360.myhealthcheck360.ui.HealthCheck360App;

/**
 * HiltBaseApplication casts the component to this and then to AppSingletonComponent before
 * injecting.
 */
public interface ApplicationInjector {
  void injectHealthCheck360App(HealthCheck360App app);
}
