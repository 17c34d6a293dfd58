package com.hc360.openapi.data;

import companions.MediaProviderDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Two providers; toString returns "image" or "youtube_video", matching each constant's r_2 name.
 */
@w_2(generateAdapter = false)
public enum MediaProviderDTO {

    @r_2(name = "image")
    MediaProviderImage("image"),
    @r_2(name = "youtube_video")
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
