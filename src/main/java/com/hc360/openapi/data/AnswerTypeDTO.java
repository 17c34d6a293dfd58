/*
 * Two constants that Moshi reads from and writes as the JSON strings Text and Selection, named by
 * each @Json annotation.
 */
package com.hc360.openapi.data;

import companions.AnswerTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum AnswerTypeDTO {
    @Json(name = "Text")
    AnswerTypeText("Text"),
    @Json(name = "Selection")
    AnswerTypeSelection("Selection");

    public static final AnswerTypeCompanion Companion = new AnswerTypeCompanion();
    private final String value;

    AnswerTypeDTO(String value) {
        this.value = value;
    }

    /**
     * Yields Text or Selection, capitalised exactly as on the wire.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
