package app.account

/**
 * Points of a level or of the whole program: earned out of the maximum (the total), of which
 * availablePoints can be spent and redeemablePoints redeemed now.
 */
data class PointsInfo(
    val availablePoints: Int,
    val earnedPoints: Int,
    val maxPoints: Int,
    val pendingPoints: Int,
    val redeemablePoints: Int = 0,
    val isPointCapEnabled: Boolean = false,
) {
    val totalPoints: Int
        get() = maxPoints

    val remainingPoints: Int
        get() = (maxPoints - earnedPoints).coerceAtLeast(0)

    companion object {
        fun empty() = PointsInfo(0, 0, 0, 0)

        fun mock() = PointsInfo(
            availablePoints = 250,
            earnedPoints = 750,
            maxPoints = 1000,
            pendingPoints = 50,
            redeemablePoints = 250,
        )
    }
}
