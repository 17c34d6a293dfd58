/*
 * Wraps one Ga.j_2 value in the final field state.
 */
package app.shared;

public final class OnMapReadyCallback {

  public final Ga.j_2 state;

  public OnMapReadyCallback(Ga.j_2 state) {

    this.state = state;
  }
}
