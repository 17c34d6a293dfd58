/*
 * Lists the sources of tracked data: manual entry or five connected services.
 */
package com.hc360.entities;

public enum TrackingProvider {
    MANUAL,
    GOOGLE_FIT,
    APPLE_HEALTH,
    FITBIT,
    GARMIN,
    HEALTH_CONNECT;
}
