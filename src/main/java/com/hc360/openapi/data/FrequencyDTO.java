package com.hc360.openapi.data;

import companions.FrequencyDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * toString returns the stored string, for example "week_3_times" for ThreePerWeekFrequency, not
 * the constant name; Unlimited carries no count.
 */
@w_2(generateAdapter = false)
public enum FrequencyDTO {

    @r_2(name = "once")
    OnceFrequency("once"),
    @r_2(name = "week_7_times")
    SevenPerWeekFrequency("week_7_times"),
    @r_2(name = "week_3_times")
    ThreePerWeekFrequency("week_3_times"),
    @r_2(name = "week_2_times")
    TwicePerWeekFrequency("week_2_times"),
    @r_2(name = "unlimited")
    Unlimited("unlimited");

    private final String value;
    public static final FrequencyDTOCompanion Companion = new FrequencyDTOCompanion();

    private FrequencyDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
