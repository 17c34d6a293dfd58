/*
 * Holds points for the current level and program, plus available and earned cash amounts.
 */
package app.account

data class RewardTracker(val currentLevelPointsInfo: PointsInfo, val currentProgramPointsInfo: PointsInfo,
                         val availableCash: Float, val earnedCash: Float) {
    /**
     * True only when all four fields equal those of empty under data class equality.
     */
    fun isEmpty() = this == empty

    companion object {
        val empty = RewardTracker(PointsInfo.empty(), PointsInfo.empty(), 0f, 0f)
        private val mock = RewardTracker(
            currentLevelPointsInfo = PointsInfo.mock(),
            currentProgramPointsInfo = PointsInfo.mock(),
            availableCash = 500.5f,
            earnedCash = 1450.5f
        )
    }

}
