package rewards

import com.hc360.entities.RewardType
import java.text.NumberFormat

/**
 * A reward amount with [fractionDigits] decimals at most: cash as currency ("$1,450.50"), points
 * grouped and labelled ("12,500 pts").
 */
fun rewardText(value: Number, fractionDigits: Int, type: RewardType): String = when (type) {
    RewardType.CASH -> NumberFormat.getCurrencyInstance().apply { maximumFractionDigits = fractionDigits }.format(value.toDouble())
    RewardType.POINT -> NumberFormat.getNumberInstance().format(value.toLong()) + " pts"
}

/** This amount as the app shows a reward of [type] (see formatting.formatRewardValue). */
fun Number.formatRewardValue(type: RewardType): String = formatting.formatRewardValue(this, type)
