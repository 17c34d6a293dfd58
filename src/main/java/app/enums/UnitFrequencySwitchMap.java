/*
 * Builds three ordinal-indexed case-number tables while the class initializes: API units 1 to 7,
 * then API and stored frequencies 1 to 5. The two frequency tables list the same five frequencies
 * in the same order. For example, SevenPerWeekFrequency and WEEK_7_TIMES both read 2, so the same
 * number identifies a frequency in either form. Constants not listed read 0.
 */
package app.enums;

import com.hc360.entities.Frequency;
import com.hc360.openapi.data.FrequencyDTO;
import com.hc360.openapi.data.UnitDTO;

/**
 * Ordinal lookup tables used by switch statements over units and frequencies.
 */
public abstract class UnitFrequencySwitchMap {
    /**
     * Indexed by UnitDTO ordinal: Seconds 1, Steps 2, Centimeter 3, Grams 4, Milliliters 5,
     * Calories 6, NoUnit 7; others 0.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$UnitDTO;
    /**
     * Indexed by FrequencyDTO ordinal: OnceFrequency 1, SevenPerWeekFrequency 2,
     * ThreePerWeekFrequency 3, TwicePerWeekFrequency 4, Unlimited 5.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$FrequencyDTO;
    /**
     * Stored-frequency counterpart: ONCE 1, WEEK_7_TIMES 2, WEEK_3_TIMES 3, WEEK_2_TIMES 4,
     * UNLIMITED 5.
     */
    public static final int[] $SwitchMap$com$hc360$entities$Frequency;

    static {
        // A NoSuchFieldError for any single constant is swallowed, which leaves its slot 0 while
        // the other units still get their numbers.
        int[] unitMap = new int[UnitDTO.values().length];
        try {
            unitMap[UnitDTO.Seconds.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[UnitDTO.Steps.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[UnitDTO.Centimeter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[UnitDTO.Grams.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[UnitDTO.Milliliters.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[UnitDTO.Calories.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[UnitDTO.NoUnit.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$UnitDTO = unitMap;
        int[] frequencyDtoMap = new int[FrequencyDTO.values().length];
        try {
            frequencyDtoMap[FrequencyDTO.OnceFrequency.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyDtoMap[FrequencyDTO.SevenPerWeekFrequency.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyDtoMap[FrequencyDTO.ThreePerWeekFrequency.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyDtoMap[FrequencyDTO.TwicePerWeekFrequency.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyDtoMap[FrequencyDTO.Unlimited.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$FrequencyDTO = frequencyDtoMap;
        int[] frequencyMap = new int[Frequency.values().length];
        try {
            frequencyMap[Frequency.ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.WEEK_7_TIMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.WEEK_3_TIMES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.WEEK_2_TIMES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.UNLIMITED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$Frequency = frequencyMap;
    }
}
