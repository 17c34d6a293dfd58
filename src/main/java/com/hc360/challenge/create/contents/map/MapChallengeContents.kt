/*
 * Builds the Compose screens for a map race challenge: a general step and an edit step for one
 * checkpoint, plus the distance card that the checkpoint step uses. Neither screen changes the
 * ChallengeDetailEditable it is given. Edits go upward as ChallengeAction values built from copies
 * of the challenge or its checkpoint list, so the caller must pass back an updated challenge
 * before any change shows. Both screens put a vertically scrolling Column inside a Box, with a
 * ScrollIndicator that reads the same scroll state. From the checkpoint list, the checkpoint step
 * derives a one-based badge number, a map preview of the checkpoints up to the selected one, and a
 * distance range.
 */
package com.hc360.challenge.create.contents.map

import com.hc360.uicommons.foundation.AppTheme
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.challenge.create.AddCheckpointFields
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.challenge.create.contents.common.TeamsContent as EndDateSelector
import com.hc360.challenge.create.contents.common.ChallengeDescriptionContent as SectionTitle
import com.hc360.challenge.create.contents.common.TaskContent as StartDateSelector
import com.hc360.challenge.create.contents.general.ChallengeTypeSelectorContent as GeneralContent
import com.hc360.challenge.detail.map.content.MapCheckpointsPreview
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.AppCoverImage
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.ScrollIndicator
import app.challenge.view.ChallengeAction
import app.challenge.view.UpdateChallenge
import app.challenge.view.UpdateCheckpoint
import com.hc360.entities.ChallengeType
import app.account.ChallengeDetailEditable
import app.vector.SvgPath as SvgPathShape
import app.theme.Dimens

/**
 * Edit form for the checkpoint at zero-based selectedPosition. Changes go up through
 * onUserInteract: the name and the cover as UpdateChallenge, the typed location as
 * UpdateCheckpoint, which the view model looks up.
 */
@Composable
fun AddCheckpointContent(
    challenge: ChallengeDetailEditable,
    useImagePickerTakePicture: Boolean,
    selectedPosition: Int, // from 0
    onImagePickerClick: () -> Unit,
    onUserInteract: (ChallengeAction) -> Unit,
) {
    // ADD_CHECKPOINTS tags every UpdateChallenge sent from this form, and its requiredFields
    // flags, indexed by AddCheckpointFields ordinal, decide which fields show an error.
    val screen = CreateChallengeScreen.ADD_CHECKPOINTS
    val cpList = challenge.mapRaceCheckpoints
    // With an index outside the list, nothing is drawn, so cpList[selectedPosition] below cannot
    // throw; for example, with 3 checkpoints, a selectedPosition of 3 or -1 renders an empty form.
    if (cpList.isEmpty() || selectedPosition < 0 || selectedPosition >= cpList.size) {
        return
    }

    val checkpoint = cpList[selectedPosition]
    val scrollState = rememberScrollState()
    // The location text starts empty and lives only in this composition. It is never read from the
    // checkpoint, and remember has no key, so the same state is kept across recompositions with
    // another selectedPosition.
    val location = remember {
        mutableStateOf("")
    }
    // One-based number used for the badge and for how many checkpoints the preview shows;
    // selectedPosition 2 gives badge "3".
    val position = selectedPosition + 1
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // Checkpoint number drawn inside a blob-shaped badge
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(
                        SvgPathShape(
                            "M60.5 30C60.5 46.5685 52.2428 60 33.8333 60C15.4238 60 0.5 46.5685 0.5 30C0.5 13.4315 17.0905 0 35.5 0C53.9095 0 60.5 13.4315 60.5 30Z",
                            60f,
                            60f
                        )
                    )
                    .background(AppTheme.colors.primary),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = position.toString(),
                    style = AppTheme.typography.body1.copy(color = AppTheme.colors.white),
                )
            }

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // Each keystroke copies the checkpoint list, swaps in a copy of the current checkpoint
            // with the new name, and sends the whole challenge copy with the zero-based index, so
            // the list length and order stay the same.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = checkpoint.name ?: "",
                onValueChange = { name ->
                    val checkpoints = cpList.toMutableList()
                    checkpoints[selectedPosition] = checkpoint.copy(name = name)
                    onUserInteract(UpdateChallenge(screen, challenge.type, challenge.copy(mapRaceCheckpoints = checkpoints), selectedPosition))
                },
                isError = screen.requiredFields[AddCheckpointFields.CHECKPOINT_NAME.ordinal],
                labelResId = R.string.checkpoint_name,
                placeholderResId = R.string.error_required,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                maxLength = 80,
                singleLine = true,
            )

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // Typed text goes into the local state and is also reported as an
            // UpdateCheckpoint for selectedPosition. The callback is remembered and rebuilt only when
            // location, onUserInteract or selectedPosition change. The loading state follows
            // useImagePickerTakePicture.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = location.value,
                onValueChange = remember(location, onUserInteract, selectedPosition) {
                    { value: String ->
                        location.value = value
                        // Unlike the name field, this sends only the raw text and the zero-based
                        // index; the challenge and its checkpoint list are not copied or changed
                        // here.
                        onUserInteract(UpdateCheckpoint(value, selectedPosition))
                    }
                },
                isError = screen.requiredFields[AddCheckpointFields.CHECKPOINT_LOCATION.ordinal],
                labelResId = R.string.checkpoint_location,
                helperTextResId = R.string.checkpoint_location_hint,
                placeholderResId = R.string.checkpoint_location_placeholder,
                isLoading = useImagePickerTakePicture,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                ),
            )

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // Shows only the checkpoints up to and including the selected one; with 5 checkpoints
            // and selectedPosition 1, take(2) previews the first two. With interactive set to
            // false, the preview is display only.
            MapCheckpointsPreview(
                modifier = Modifier.height(200.dp),
                checkpoints = challenge.mapRaceCheckpoints
                    .take(position)
                    .map { it.toCheckpoint() },
                interactive = false
            )

            Spacer(modifier = Modifier.height(Dimens.spacingSmall))

            // taskType must be non-null here or the !! throws. The minimum is the selected
            // checkpoint's distance and the maximum is the sum over all checkpoints; distances 5,
            // 10 and 15 with selectedPosition 1 give 10 and 30.
            DistancesSection(
                type = challenge.taskType!!,
                minDistance = checkpoint.distance,
                maxDistance = cpList.sumOf {
                    it.distance
                }
            )

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))

            // Clearing builds a fresh list in which only the selected checkpoint's coverPath is
            // null. Picking an image is left wholly to onImagePickerClick, which receives no
            // index.
            AppCoverImage(
                modifier = Modifier.fillMaxWidth(),
                placeholderDescription = R.string.checkpoint_cover_title,
                contentDescription = stringResource(R.string.checkpoint_cover_description),
                imageUrl = checkpoint.coverPath,
                onClear = {
                    onUserInteract(UpdateChallenge(screen, challenge.type, challenge.copy(mapRaceCheckpoints = cpList.toMutableList().also { it[selectedPosition] = checkpoint.copy(coverPath = null) }), selectedPosition))
                },
                onSelectImage = onImagePickerClick,
            )

            Spacer(modifier = Modifier.height(Dimens.spacingExtraLarge))
        }
        // Placed after the Column in the Box, so it draws over the scrolling content and follows
        // the same scrollState.
        ScrollIndicator(scrollState)
    }
}

/**
 * Shows a bordered card with two values: the minimum alone, and the range written as "min - max",
 * so minDistance 10 and maxDistance 30 show "10" and "10 - 30".
 */
@Composable
fun DistancesSection(
    type: TaskType,
    minDistance: Int,
    maxDistance: Int,
) {
    // Zero elevation, so the card is set apart only by its 1.5 dp border and white background.
    Card(
        shape = RoundedCornerShape(Dimens.spacingSmall),
        backgroundColor = AppTheme.colors.white,
        border = BorderStroke(1.5.dp, AppTheme.colors.border),
        elevation = 0.dp,
    ) {
        // The two entries sit side by side with no weight, so each takes only the width its
        // content needs.
        Row(modifier = Modifier.padding(Dimens.spacingSmall)) {
            DistanceContent(
                modifier = Modifier,
                iconRes = R.drawable.ic_outline_image_24,
                labelRes = R.string.min_distance,
                text = minDistance.toString()
            )

            DistanceContent(
                modifier = Modifier,
                iconRes = R.drawable.ic_outline_image_24,
                labelRes = R.string.max_distance,
                text = "$minDistance - $maxDistance"
            )
        }
    }
}

/**
 * First step of a map race setup. Every child reports through the same onUserInteract, and
 * StartDateSelector and EndDateSelector also get the MAP_RACE_GENERAL screen, so they can tag
 * their UpdateChallenge actions with it.
 */
@Composable
fun MapRaceGeneralContent(
    challenge: ChallengeDetailEditable,
    challengeTypeOptions: List<ChallengeType>,
    onUserInteract: (UpdateChallenge) -> Unit,
) {
    val screen = CreateChallengeScreen.MAP_RACE_GENERAL
    val scrollState = rememberScrollState()
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // GeneralContent is ChallengeTypeSelectorContent under an import alias; it gets null
            // first, then the challenge, the type options, the current type and the callback.
            GeneralContent(
                null,
                challenge,
                challengeTypeOptions,
                challenge.type,
                onUserInteract
            )

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // SectionTitle is ChallengeDescriptionContent under an import alias, given the title
            // and description string resources.
            SectionTitle(R.string.map_race_title, R.string.map_race_description)

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // StartDateSelector is TaskContent from the common package under an import alias.
            StartDateSelector(screen, challenge, onUserInteract)

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // EndDateSelector is TeamsContent from the common package under an import alias.
            EndDateSelector(screen, challenge, onUserInteract)

            Spacer(modifier = Modifier.height(Dimens.spacingExtraLarge))
        }
        ScrollIndicator(scrollState)
    }
}

/**
 * One stacked entry: an icon, a caption label from a string resource, and the value text, in the
 * order given.
 */
@Composable
fun DistanceContent(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    text: String,
) {
    Column(modifier = modifier) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the two texts.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconTint
        )

        Spacer(modifier = Modifier.width(Dimens.spacingExtraSmall))

        Text(
            text = stringResource(labelRes),
            style = AppTheme.typography.caption
        )

        Text(
            text = text,
            style = AppTheme.typography.body
        )
    }
}
