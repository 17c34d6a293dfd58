package com.hc360.entities;

import java.io.Serializable;

/**
 * Serializable set of health tracker sources, plus an UNKNOWN_APP value.
 */
public enum HealthTrackerNameEnum implements Serializable {
    APPLE_HEALTH,
    GOOGLE_FIT,
    FITBIT,
    GARMIN,
    UNKNOWN_APP
}
