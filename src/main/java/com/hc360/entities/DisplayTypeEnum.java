package com.hc360.entities;

/**
 * Two ways to display a figure: daily average or total contribution.
 */
public enum DisplayTypeEnum {
    DAILY_AVERAGE,
    TOTAL_CONTRIBUTION
}
