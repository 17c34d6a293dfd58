package health.aggregate

/**
 * Wraps a function of Double as a DoubleFunction and turns any Number argument into a Double
 * first, so an Int 3 reaches the function as 3.0; equality follows the wrapped function.
 */
public class DoubleFunctionWrapper(
  private val function: kotlin.jvm.functions.Function1<Double, Any?>
) : DoubleFunction, kotlin.jvm.internal.e_2 {
  override fun a(): Function<*> = function

  override fun equals(other: Any?): Boolean =
    if (other is DoubleFunction && other is kotlin.jvm.internal.e_2) a() == other.a() else false

  override fun hashCode(): Int = a().hashCode()

  override fun invoke(value: Any?): Any? {
    // A null or non-Number argument fails this cast.
    val doubleValue = (value as Number).toDouble()
    return function.invoke(doubleValue)
  }
}
