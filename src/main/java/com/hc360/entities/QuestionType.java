package com.hc360.entities;

/**
 * Question kinds: single choice or multiple choice.
 */
public enum QuestionType {
    SINGLE_CHOICE,
    MULTI_CHOICE
}
