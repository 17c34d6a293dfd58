/*
 * Maps goal Frequency values to the backend's FrequencyDTO, callable statically from Java through
 * JvmStatic.
 */
package app.convert

import com.hc360.entities.Frequency
import com.hc360.openapi.data.FrequencyDTO

object ColorConverter {
    /**
     * The submission frequency the backend takes for a goal.
     */
    @JvmStatic
    fun toFrequencyDto(frequency: Frequency): FrequencyDTO = when (frequency) {
        // There is no else branch, so a new Frequency constant will not compile until it is mapped
        // here.
        Frequency.ONCE -> FrequencyDTO.OnceFrequency
        Frequency.WEEK_7_TIMES -> FrequencyDTO.SevenPerWeekFrequency
        Frequency.WEEK_3_TIMES -> FrequencyDTO.ThreePerWeekFrequency
        Frequency.WEEK_2_TIMES -> FrequencyDTO.TwicePerWeekFrequency
        Frequency.UNLIMITED -> FrequencyDTO.Unlimited
    }
}
