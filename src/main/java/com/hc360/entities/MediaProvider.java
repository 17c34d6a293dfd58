package com.hc360.entities;

/**
 * Media kinds: a plain image or a YouTube video.
 */
public enum MediaProvider {
    IMAGE,
    YOUTUBE_VIDEO
}
