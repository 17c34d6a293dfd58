/*
 * Tracks quiz state through the JSON strings none, pending and completed, where none is a real
 * value distinct from JSON null; toString gives back the wire string.
 */
package com.hc360.openapi.data;

import companions.QuizStatusDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum QuizStatusDTO {

    @Json(name = "none")
    QuizStatusNone("none"),
    @Json(name = "pending")
    QuizStatusPending("pending"),
    @Json(name = "completed")
    QuizStatusCompleted("completed");

    private final String value;
    public static final QuizStatusDTOCompanion Companion = new QuizStatusDTOCompanion();

    private QuizStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
