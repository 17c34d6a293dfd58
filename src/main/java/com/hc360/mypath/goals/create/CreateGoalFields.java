/*
 * Declares two constants, GOAL at ordinal 0 and END_DATE at ordinal 1.
 */
package com.hc360.mypath.goals.create;

public enum CreateGoalFields {
    GOAL,
    END_DATE
}
