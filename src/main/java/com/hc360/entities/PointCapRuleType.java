package com.hc360.entities;

/**
 * Point cap rule kinds: by content, by category or custom.
 */
public enum PointCapRuleType {
    CONTENT,
    CATEGORY,
    CUSTOM
}
