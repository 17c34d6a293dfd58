/*
 * Three constants, LATEST, AVERAGE and SUM, with no fields or behaviour.
 */
package com.hc360.mypath.myprogress;

public enum GroupingType {
    LATEST,
    AVERAGE,
    SUM
}
