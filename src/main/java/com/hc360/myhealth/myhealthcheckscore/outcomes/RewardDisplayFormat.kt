/*
 * Other RewardType values print the raw float with no unit and no plus sign.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import com.hc360.entities.RewardType

/** Formats a reward amount as points or dollars, optionally with a leading plus sign. */
public val rewardDisplayFormat: (floatValue: Float, currency: RewardType, showPlusSign: Boolean) -> String =
    { floatValue: Float, currency: RewardType, showPlusSign: Boolean ->
        when (currency) {
            RewardType.POINT -> {
                // toInt truncates toward zero: 12.9f with a plus sign gives "+12 PTS", and for
                // CASH without a sign it gives "$12".
                val intValue = floatValue.toInt()
                when (showPlusSign) {
                    true -> "+$intValue PTS"
                    else -> "$intValue PTS"
                }
            }
            
            RewardType.CASH -> {
                val intValue = floatValue.toInt()
                when (showPlusSign) {
                    true -> "+\$$intValue"
                    else -> "\$$intValue"
                }
            }
            
            else -> "$floatValue"
        }
    }
