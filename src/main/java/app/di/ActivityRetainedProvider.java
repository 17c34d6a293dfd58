package app.di;

/**
 * id is always 0 because the constructor sets it and nothing else does. So get() always takes case
 * 0 and returns a new RetainedLifecycleImpl on every call.
 */
public final class ActivityRetainedProvider implements javax.inject.Provider {
   private final AppSingletonComponent singletonCImpl;

   private final ActivityRetainedComponentImpl activityRetainedCImpl;

   private final int id;

   public ActivityRetainedProvider(AppSingletonComponent singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.id = 0;
   }

   @Override
   public final Object get() {
      switch (id) {
         case 0: {
            return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
          }
         // Reachable only if id ever holds a value other than 0.
         default: throw new AssertionError(id);
        }
      }
}
