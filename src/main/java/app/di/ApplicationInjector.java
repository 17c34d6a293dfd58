package app.di;

/**
 * Has no methods. HiltBaseApplication casts the component to this and then to
 * AppSingletonComponent before injecting.
 */
public interface ApplicationInjector {
}
