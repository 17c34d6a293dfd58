package app.challenge.view

import androidx.lifecycle.F_2

public class FunctionObserver(
  private val function: (Any?) -> Unit
) : F_2, kotlin.jvm.internal.e_2 {
	public override fun a(): Function<Unit> = function
	/**
	 * Forwards each emitted value unchanged to function.
	 */
	public override fun b(t: Any?) {
		function(t)
	}
	/**
	 * Two wrappers around one function are equal.
	 */
	public override fun equals(other: Any?): Boolean =
		if (other is F_2 && other is kotlin.jvm.internal.e_2) function == other.a() else false
	public override fun hashCode(): Int = function.hashCode()
}
