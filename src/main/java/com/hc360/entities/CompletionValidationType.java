package com.hc360.entities;

/**
 * Four ways a completion is validated, from honor system to admin upload.
 */
public enum CompletionValidationType {
    HONOR_SYSTEM,
    ADMIN_APPROVAL,
    AUTO_APPROVAL,
    ADMIN_UPLOAD
}
