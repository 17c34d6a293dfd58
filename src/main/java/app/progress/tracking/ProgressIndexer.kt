/*
 * Keys tracking metrics by a label chosen by progress range. The keys go into a LinkedHashMap, so
 * the first-seen order is kept. When metrics share a label, the later one replaces the value but
 * keeps the first one's position.
 */
package app.progress.tracking

import app.account.TrackingMetric
import com.hc360.core.DateUtils
import com.hc360.entities.MyPathProgressRange

object ProgressIndexer {
    @JvmStatic
    fun indexByRange(
        range: MyPathProgressRange,
        list: List<TrackingMetric>
    ) = when (range) {
        // A null day label becomes an empty-string key.
        MyPathProgressRange.Weekly -> {
            list.associateByTo(linkedMapOf()) {
                DateUtils.dayLabel(it.startDate).orEmpty()
            }
        }
        // Start and end day numbers are zero-padded to two digits, so days 3 and 9 give 03-09.
        MyPathProgressRange.Monthly -> {
            list.associateByTo(linkedMapOf()) {
                "${DateUtils.dayNumber(it.startDate).toString().padStart(2, '0')}-${DateUtils.dayNumber(it.endDate).toString().padStart(2, '0')}"
            }
        }
        MyPathProgressRange.Yearly -> {
            list.associateByTo(linkedMapOf()) {
                // The start date is formatted with the shared yearly pattern.
                DateUtils.formatDate(it.startDate, DateUtils.yearlyFormat())
            }
        }
    }
}
