/*
 * Three picker modes; CALENDAR is declared first, so its ordinal is zero.
 */
package com.hc360.uicommons.components;

public enum AppDatePickerMode {
    CALENDAR,
    WHEELS,
    WHEELS_STICKY;

}
