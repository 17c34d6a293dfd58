package app.layout

public class FunctionRunnable(
  private val function: () -> Unit,
  private val id: Int
) : Runnable {
  /**
   * Runs synchronously on the calling thread; any exception from function reaches the caller.
   */
  override fun run() {
    // Every id runs the same function.
    when (id) {
      0 -> function()
      1 -> function()
      2 -> function()
      else -> function()
    }
  }
}
