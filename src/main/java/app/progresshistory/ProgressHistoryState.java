/*
 * Three shared instances mark the idle, loading and loaded phases; each name refers to one object,
 * so they can be compared with ==.
 */
package app.progresshistory;

/**
 * Shared instances of a progress history state.
 */
public final class ProgressHistoryState extends BaseProgressHistoryState {

  public static final ProgressHistoryState Idle = new ProgressHistoryState();

  public static final ProgressHistoryState Loading = new ProgressHistoryState();

  public static final ProgressHistoryState Loaded = new ProgressHistoryState();
}
