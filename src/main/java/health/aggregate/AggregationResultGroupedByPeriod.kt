/*
 * Pairs an aggregation result with the time window it covers. It refuses to build a window whose
 * start is not strictly before its end, and it compares, hashes and prints by all three values.
 */
package health.aggregate

import java.time.LocalDateTime

public class AggregationResultGroupedByPeriod(result: AppInputFields, startTime: LocalDateTime, endTime: LocalDateTime) {
   public val result: AppInputFields

   public val startTime: LocalDateTime

   public val endTime: LocalDateTime
   init {
      this.result = result
      this.startTime = startTime
      this.endTime = endTime
      // Equal times are rejected too: a start and end both at 10:00 throw, while 10:00 to 10:01
      // passes.
      if (!this.startTime.isBefore(endTime)) {
         throw IllegalArgumentException("start time must be before end time")
      }
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (AggregationResultGroupedByPeriod::class.java != other?.javaClass) return false else {
         val period: AggregationResultGroupedByPeriod = other as AggregationResultGroupedByPeriod
         return if (this.result != period.result) false
   else if (this.startTime != period.startTime) false
   else (this.endTime == period.endTime)
      }
   }

   public override fun hashCode(): Int {
      return (this.result.hashCode() * 31 + this.startTime.hashCode()) * 31 + this.endTime.hashCode()
   }

   public override fun toString(): String {
      return "AggregationResultGroupedByPeriod(result=" + this.result + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")"
   }
}
