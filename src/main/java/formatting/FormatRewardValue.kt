package formatting

import com.hc360.entities.RewardType
import java.util.Locale

/**
 * A reward amount as the app shows it: cash with two decimals ("$12.50"), points as a whole number
 * ("40 pts").
 */
fun formatRewardValue(value: Number, type: RewardType): String = when (type) {
    RewardType.CASH -> String.format(Locale.getDefault(), "$%.2f", value.toFloat())
    RewardType.POINT -> String.format(Locale.getDefault(), "%d pts", value.toInt())
}
