/*
 * Declares a single constant, NICOTINE_USE, at ordinal 0.
 */
package com.hc360.myhealth.nicotine;

public enum OnboardNicotineFields {
    NICOTINE_USE
}
