package com.hc360.entities;

/**
 * Profile sections that can be picked for editing, from motivation to phone.
 */
public enum SectionToEdit {
    MOTIVATION,
    DEPARTMENT,
    NAME,
    GENDER,
    ADDRESS,
    PHONE_NUMBER
}
