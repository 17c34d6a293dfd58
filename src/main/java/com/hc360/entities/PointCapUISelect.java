package com.hc360.entities;

/**
 * Where point cap UI appears: rewards page, content page, or none.
 */
public enum PointCapUISelect {
    REWARDS_PAGE,
    CONTENT_PAGE,
    NONE
}
