/*
 * Lists the units a value can be measured in, with NO_UNIT as the fallback.
 */
package com.hc360.entities;

public enum UnitMeasure {
    SECONDS,STEPS,CENTIMETER,GRAMS,MILLILITERS,CALORIES,NO_UNIT
}
