package com.hc360.entities;

/**
 * Whether an HRA survey answer is picked from choices or typed.
 */
public enum HRASurveyAnswerType {
    SELECTION,
    TEXT
}
