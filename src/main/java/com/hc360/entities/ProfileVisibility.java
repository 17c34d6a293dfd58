package com.hc360.entities;

/**
 * Profile visibility options: private or public.
 */
public enum ProfileVisibility {
    PRIVATE,
    PUBLIC
}
