/*
 * Renders a vertical list of checkpoint cards for a challenge map, choosing one of three card
 * layouts for each checkpoint. CheckpointsProgress walks the list in order and uses each index for
 * the 1-based badge number and for spacing. It then sends each checkpoint to the completed,
 * ongoing or not-reached composable according to the checkpoint's flags. The ongoing card also
 * receives the whole list, to draw a map preview above a progress bar. The ongoing and not-reached
 * cards share CheckpointPositionCard for the numbered badge, and checkpointsPreview supplies
 * sample data that reaches each branch.
 */
package com.hc360.challenge.detail.map.content

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedShapes
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.entities.Checkpoint
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.appLinearProgress
import com.hc360.uicommons.asyncImageAdjustedViewBounds
import app.vector.SvgPath as SvgPathShape
import labels.valueText

/**
 * An empty list yields only the tinted, padded column with no cards.
 */
@Composable
internal fun CheckpointsProgress(checkpoints: List<Checkpoint>, taskType: TaskType) {
    // Background is applied before padding, so the tinted area includes the padding around the
    // cards.
    Column(
        modifier = Modifier
            .background(LocalExtendedColors.current.platinum40)
            .fillMaxWidth()
            .padding(horizontal = Dimens.safeSmall, vertical = Dimens.safeMedium)
    ) {
        // The index is used three ways: index == 0 marks the first completed card, index + 1
        // becomes the badge number, and comparing it with size - 1 skips the trailing spacer.
        checkpoints.mapIndexed { index, checkpoint ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = LocalExtendedShapes.current.small,
                backgroundColor = LocalExtendedColors.current.white,
                contentColor = LocalExtendedColors.current.white,
                elevation = 0.dp
            ) {
                // Order matters: isCompleted is checked first, so a reached checkpoint always
                // renders as completed even when progressPct is set. Only unreached checkpoints
                // with a non-null progressPct count as ongoing.
                when {
                    checkpoint.isCompleted -> CheckpointCompleted(first = index == 0, checkpoint = checkpoint)
                    // The full list is passed along so the ongoing card's map preview can show
                    // every checkpoint, not just this one.
                    checkpoint.progressPct != null -> OnGoingCheckpoint(taskType, index + 1, checkpoint, checkpoints)
                    else -> CheckpointNotReached(index + 1, checkpoint)
                }
            }
            // Spacers go only between cards, so three checkpoints give two gaps and a single
            // checkpoint gives none.
            if (index != checkpoints.size - 1) Spacer(modifier = Modifier.height(Dimens.safeSmall))
        }
    }
}


/**
 * Shows a check icon, the name, a caption and a cover image.
 */
@Composable
private fun CheckpointCompleted(first: Boolean, checkpoint: Checkpoint) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row() {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_circle),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = LocalExtendedColors.current.textPrimary
            )
            Spacer(modifier = Modifier.width(Dimens.safeSmall))
            Column() {
                Text(text = checkpoint.name, style = LocalExtendedTypographies.current.subtitle1)
                // Only the checkpoint at list position 0 gets reached_checkpoint; every other
                // completed checkpoint gets reached_last_checkpoint, however many are completed.
                Text(
                    text = stringResource(id = if (first) R.string.reached_checkpoint else R.string.reached_last_checkpoint),
                    style = LocalExtendedTypographies.current.caption.copy(color = LocalExtendedColors.current.textSecondary)
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.safeSmall))
        // A null or blank coverPath falls back to MapFallBackImage, so a completed card always
        // shows some image.
        if (!checkpoint.coverPath.isNullOrBlank())
            // Padding comes before clip, so the small shape rounds the image inside the 2dp inset.
            asyncImageAdjustedViewBounds(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.0f.dp)
                    .clip(LocalExtendedShapes.current.small),
                url = checkpoint.coverPath
            )
        else
            MapFallBackImage(modifier = Modifier.padding(2.0f.dp), checkpoint)
    }
}

/**
 * Used for a checkpoint that is neither completed nor has a progressPct: a badge on platinum40
 * with textPrimary digits beside the name, with no image or progress bar.
 */
@Composable
private fun CheckpointNotReached(index: Int, checkpoint: Checkpoint) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row() {
            CheckpointPositionCard(
                index = index,
                background = LocalExtendedColors.current.platinum40,
                color = LocalExtendedColors.current.textPrimary
            )
            Spacer(modifier = Modifier.width(Dimens.safeSmall))
            Text(text = checkpoint.name, style = LocalExtendedTypographies.current.subtitle1)
        }
    }
}

/**
 * Only the progressPct != null branch calls this, so progressPct!! below cannot throw from that
 * call site.
 */
@Composable
private fun OnGoingCheckpoint(taskType: TaskType, index : Int, checkpoint: Checkpoint, checkpoints: List<Checkpoint>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row() {
            // Amount still left to reach this checkpoint
            val remaining = checkpoint.distance!! - checkpoint.distanceCoveredByTheTeam!!
            // Precondition: an ongoing checkpoint must have non-null distance and distance covered, or the !!
            // above throws during composition.
            CheckpointPositionCard(index = index, background = LocalExtendedColors.current.secondarySeaFoam100, color = LocalExtendedColors.current.white)
            Spacer(modifier = Modifier.width(Dimens.safeSmall))
            Column() {
                Text(text = checkpoint.name, style = LocalExtendedTypographies.current.subtitle1)
                // The caption is the formatted remaining amount followed by a localized suffix;
                // for example, distance 1000000 with 400000 covered gives remaining 600000, which
                // taskType.valueText turns into text.
                Text(
                    text = taskType.valueText(remaining) + " " + stringResource(id = R.string.checkpoint_remaining),
                    style = LocalExtendedTypographies.current.caption.copy(color = LocalExtendedColors.current.textSecondary)
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.safeSmall))

        MapCheckpointsPreview(
            modifier = Modifier.padding(2.0f.dp),
            checkpoints = checkpoints
        )

        Spacer(modifier = Modifier.height(Dimens.safeSmall))
        // progressPct is passed straight through to the 5dp bar.
        appLinearProgress(
            modifier = Modifier.height(5.dp),
            backgroundColor = LocalExtendedColors.current.secondarySeaFoam100,
            progress = checkpoint.progressPct!!
        )
    }
}


/**
 * Draws a 40dp box clipped to a fixed vector outline and filled with the given background, with
 * the index centered in the given text color.
 */
@Composable
private fun CheckpointPositionCard(
    index: Int,
    background: Color,
    color: Color
) {
    // Clip precedes background, so the fill follows the path's outline rather than the full
    // square.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(
                SvgPathShape(
                    "M60.5 30C60.5 46.5685 52.2428 60 33.8333 60C15.4238 60 0.5 46.5685 0.5 30C0.5 13.4315 17.0905 0 35.5 0C53.9095 0 60.5 13.4315 60.5 30Z",
                    60.0f,
                    60.0f
                )
            )
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        // The 3dp bottom padding lifts the digit slightly above the box's exact center.
        Text(
            text = index.toString(),
            modifier = Modifier.padding(bottom = 3.dp),
            textAlign = TextAlign.Center,
            style = LocalExtendedTypographies.current.h6.copy(color = color)
        )
    }
}


/**
 * Sample data that reaches every branch of CheckpointsProgress. The first two entries are
 * completed, so the second renders as completed even though its progressPct is 1f. The third is
 * ongoing, and the fourth falls through to not reached. All four share one location and one cover
 * URL.
 */
internal val checkpointsPreview = listOf(
    Checkpoint(
        "First checkpoint",
        Location("Elda").apply {
            // Location is mutable, so the coordinates are assigned inside apply after
            // construction.
            latitude = 38.4765
            longitude = 0.7966
        },
        "https://www.verpueblos.com/fotos_originales/3/4/2/00011342.jpg",
        1000000,
        500000,
        progressPct = null,
        isCompleted = true
    ),
    Checkpoint(
        "Second checkpoint",
        Location("Elda").apply {
            latitude = 38.4765
            longitude = 0.7966
        },
        "https://www.verpueblos.com/fotos_originales/3/4/2/00011342.jpg",
        1000000,
        500000,
        progressPct = 1f,
        isCompleted = true
    ),
    Checkpoint(
        "Third checkpoint",
        Location("Elda").apply {
            // This is the only entry with isCompleted false and a non-null progressPct, so it is
            // the one that exercises OnGoingCheckpoint, map preview and progress bar included.
            latitude = 38.4765
            longitude = 0.7966
        },
        "https://www.verpueblos.com/fotos_originales/3/4/2/00011342.jpg",
        1000000,
        500000,
        progressPct = 0.5f,
        isCompleted = false
    ),
    Checkpoint(
        "Four checkpoint",
        Location("Elda").apply {
            // With progressPct null and isCompleted false, this entry renders through
            // CheckpointNotReached, which shows only its badge number 4 and its name.
            latitude = 38.4765
            longitude = 0.7966
        },
        "https://www.verpueblos.com/fotos_originales/3/4/2/00011342.jpg",
        1000000,
        200000,
        progressPct = null,
        isCompleted = false
    )

)
