package app.progress.action

import com.hc360.entities.MyPathProgressRange

/**
 * Selects the range (week, month, year) that the progress detail screen shows.
 */
data class ProgressRangeAction(val range: MyPathProgressRange) : ProgressAction()
