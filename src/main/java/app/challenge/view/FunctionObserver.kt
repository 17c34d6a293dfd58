package app.challenge.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a plain function to a lifecycle Observer and passes each changed value straight to it;
 * two adapters are equal when they wrap the same function, and the hash follows that function.
 */
public class FunctionObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
	public override fun getFunctionDelegate(): Function<Unit> = function
	public override fun onChanged(t: Any?) {
		function(t)
	}
	public override fun equals(other: Any?): Boolean =
		if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
	public override fun hashCode(): Int = function.hashCode()
}
