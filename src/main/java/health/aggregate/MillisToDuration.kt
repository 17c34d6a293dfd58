/*
 * Supplies two shared converters, PRIMARY with id 0 and SECONDARY with id 1, which every method
 * treats the same way; equality and hashing follow the Duration::ofMillis reference returned by
 * a().
 */
package health.aggregate

import java.time.Duration

// Both ids convert a number of milliseconds to a Duration.
public class MillisToDuration(private val id: Int) : MillisFunction, kotlin.jvm.internal.e_2 {
  override fun a(): Function<*> =
    when (id) {
      0 -> Duration::ofMillis
      else -> Duration::ofMillis
    }

  override fun equals(other: Any?): Boolean =
    when (id) {
      0 -> if (other is MillisFunction && other is kotlin.jvm.internal.e_2) a() == other.a() else false
      else -> if (other is MillisFunction && other is kotlin.jvm.internal.e_2) a() == other.a() else false
    }

  override fun hashCode(): Int =
    when (id) {
      0 -> a().hashCode()
      else -> a().hashCode()
    }

  override fun invoke(value: Any?): Any? =
    when (id) {
      // The number is cut to a Long first, so 1500 gives 1.5 seconds and 2.9 gives 2 milliseconds;
      // a null or non-Number value fails the cast.
      0 -> Duration.ofMillis((value as Number).toLong())
      else -> Duration.ofMillis((value as Number).toLong())
    }

  public companion object {
    @JvmField
    public val PRIMARY: MillisToDuration = MillisToDuration(0)

    @JvmField
    public val SECONDARY: MillisToDuration = MillisToDuration(1)
  }
}
