/*
 * Declares four constants, from PAGE_1 at ordinal 0 through PAGE_4 at ordinal 3.
 */
package com.hc360.myhealth.biometric.schedule;

public enum PagePosition {
    PAGE_1,
    PAGE_2,
    PAGE_3,
    PAGE_4;
}
