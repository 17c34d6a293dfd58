/*
 * Keeps the SwitchingProvider that built it; id 27 passes itself in.
 */
package app.di;

public final class QuizFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public QuizFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
