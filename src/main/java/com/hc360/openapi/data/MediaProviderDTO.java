/*
 * Tells which kind of media source an item uses, parsed from the JSON strings image and
 * youtube_video; toString returns those strings rather than the constant names.
 */
package com.hc360.openapi.data;

import companions.MediaProviderDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum MediaProviderDTO {

    @Json(name = "image")
    MediaProviderImage("image"),
    @Json(name = "youtube_video")
    MediaProviderYoutubeVideo("youtube_video");

    private final String value;
    public static final MediaProviderDTOCompanion Companion = new MediaProviderDTOCompanion();

    private MediaProviderDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
