/*
 * Lays out one selected pathway section from top to bottom: optional media, then the title, then
 * an optional description. The media provider decides whether a network image or a YouTube player
 * is shown, and the lifecycle is passed only to the player.
 */
package com.hc360.pathway.sections.content

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.hc360.entities.MediaProvider
import com.hc360.entities.PathwaySection
import com.hc360.pathway.video.YouTubeVideoPlayer
import com.hc360.uicommons.NetworkImage
import com.hc360.uicommons.components.AppText
import app.theme.Dimens

@Composable
fun OnPageSelected(section: PathwaySection, lifecycle: Lifecycle) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Copied to a local val so that the null check below smart-casts it for the when.
        val media = section.pathwayMedia
        if (media != null) {
            // Any other provider renders nothing, yet the spacer below still appears.
            when (media.provider) {
                // Full width at a 16:9 ratio, so a 360dp-wide column gives a 202.5dp-tall image.
                MediaProvider.IMAGE -> NetworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    url = media.url
                )
                MediaProvider.YOUTUBE_VIDEO -> YouTubeVideoPlayer(lifecycle, media.url)
                else -> Unit
            }
        }
        // Added even when media is null, so the title always starts one sectionSpacing below
        // whatever precedes it.
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        Text(
            text = section.title,
            modifier = Modifier.padding(horizontal = Dimens.contentPadding),
            style = LocalExtendedTypographies.current.title
        )
        val description = section.description
        // The spacer sits inside the null check, so a missing description leaves no gap under the
        // title.
        if (description != null) {
            Spacer(modifier = Modifier.height(Dimens.contentPadding))
            AppText(
                modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                text = description
            )
        }
    }
}
