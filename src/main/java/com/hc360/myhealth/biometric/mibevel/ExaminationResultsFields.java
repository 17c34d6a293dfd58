/*
 * Declares one constant, EXAMINATION_DATE, constructed with a null id.
 */
package com.hc360.myhealth.biometric.mibevel;

public enum ExaminationResultsFields {
    EXAMINATION_DATE(null);

    private final String id;

    ExaminationResultsFields(String id) {
        this.id = id;
    }
}
