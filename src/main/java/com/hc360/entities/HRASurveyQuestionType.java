package com.hc360.entities;

/**
 * HRA survey question kinds: demographic, standard or custom.
 */
public enum HRASurveyQuestionType {
    DEMOGRAPHIC,
    STANDARD,
    CUSTOM
}
