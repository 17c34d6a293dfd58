package com.hc360.entities;

import java.io.Serializable;

/**
 * Serializable progress task kinds: step count or minutes of activity.
 */
public enum ProgressTaskType implements Serializable {
    Steps,
    MinutesOfActivity
}
