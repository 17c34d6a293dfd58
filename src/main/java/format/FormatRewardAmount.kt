package format

import com.hc360.entities.RewardType
import java.text.DecimalFormat

/**
 * A reward amount with at most [decimals] fraction digits and thousands grouping: points as a bare
 * number ("1,250"), cash with a dollar sign and all [decimals] digits ("$12.50").
 */
fun formatRewardAmount(value: Number, decimals: Int, type: RewardType): String {
    val format = DecimalFormat().apply {
        maximumFractionDigits = decimals
        minimumFractionDigits = if (type == RewardType.CASH) decimals else 0
        isGroupingUsed = true
    }
    val amount = format.format(value.toDouble())
    return if (type == RewardType.CASH) "$$amount" else amount
}

@JvmName("formatRewardAmountOf")
fun Number.formatRewardAmount(decimals: Int, type: RewardType): String = formatRewardAmount(this, decimals, type)
