package com.hc360.entities;

/**
 * Biometric field kinds: number, select, component, optional component or unknown.
 */
public enum MibeVelBiometricType {
    NUMBER,
    SELECT,
    COMPONENT,
    COMPONENT_OPTIONAL,
    UNKNOWN
}
