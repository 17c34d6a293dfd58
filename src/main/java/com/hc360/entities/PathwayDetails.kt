/*
 * Parcelable detail record for a pathway: its text, status, sections, reading progress,
 * timestamps, quiz status, optional reward and category icon. The companion holds one sample
 * instance built from fixed values.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class PathwayDetails(
    val id: UUID,
    val title: String,
    val status: Status,
    val description: String,
    val imagePath: String?,
    val numberOfSections: Int,
    val lastSectionRead: Int,
    val startedTimestamp: Date?,
    val lastUpdateTimestamp: Date?,
    val quizStatus: PathwayQuizStatus,
    val duration: Int?,
    val sections: List<PathwaySection>,
    val reward: Reward?,
    val categoryIconPath: String?,
) : Parcelable {

    companion object {
        /**
         * The id is random and both timestamps are read when the companion initializes, so these
         * values change per process. The sections list is empty while numberOfSections is 3 and
         * lastSectionRead is 2.
         */
        private val mock = PathwayDetails(
            id = UUID.randomUUID(),
            title = "Title pathway",
            status = Status.COMPLETED,
            description = "habeo",
            imagePath = "m",
            numberOfSections = 3,
            lastSectionRead = 2,
            startedTimestamp = Date(),
            lastUpdateTimestamp = Date(),
            quizStatus = PathwayQuizStatus.COMPLETED,
            duration = 600,
            sections = listOf(),
            reward = Reward.mock,
            categoryIconPath = "path.png"
        )
    }
}
