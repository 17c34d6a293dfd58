/*
 * Pairs a playback position, in seconds, with the id of its video.
 */
package app.events

data class CurrentSecondVideo(val currentSecond: Float, val videoId: String)
