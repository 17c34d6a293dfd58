package com.hc360.entities;

/**
 * Whether an HRA survey answer allows one selection or several.
 */
public enum HRASurveyAnswerSelectionType {
    SINGLE,
    MULTIPLE
}
