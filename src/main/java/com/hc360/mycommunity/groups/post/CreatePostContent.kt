/*
 * Draws the create-post screen entirely from a CreatePostViewState and keeps no state of its own
 * apart from scroll position. Every edit, image action, submit and retry goes out as a
 * CreatePostEvent through onUserInteract, while both back controls call onBackClicked directly.
 * The description field is controlled: its text only changes once the caller feeds the new
 * description back in through state. Layout is a top bar, then a weighted area with a scrolling
 * form above a pinned button row and an optional loading overlay, then an error view when the
 * state holds a throwable.
 */
package com.hc360.mycommunity.groups.post

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.hc360.mycommunity.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.uicommons.components.AppCoverImage
import com.hc360.uicommons.components.AppFullScreenError
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import createpost.CreatePostViewState
import createpost.CreatePostEvent
import createpost.OnDescriptionAdded

/**
 * Stateless screen body; the caller owns the state and decides how each event changes it.
 */
@Composable
internal fun CreatePostContent(
    state: CreatePostViewState,
    onBackClicked: () -> Unit,
    onUserInteract: (CreatePostEvent) -> Unit,
) {
    val viewState = state
    val onBack = onBackClicked
    val onEvent = onUserInteract
    val currentTheme = LocalExtendedColors.current

    Column(
        modifier = Modifier.background(currentTheme.white),
        verticalArrangement = Arrangement.Top
    ) {
        AppTopBar(
            navIconRes = R.drawable.ic_arrow,
            onNavigationClick = onBack,
            title = stringResource(R.string.btnCreatePost)
        )

        // Weight 1f gives this Box all height left under the top bar, and being a Box lets the
        // loading overlay stack on top of the form and button row.
        Box(modifier = Modifier.weight(1f)) {
            Column {
                // The weighted, scrollable inner column takes the leftover height, so long content
                // scrolls while the button row below stays pinned at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(Dimens.dp16),
                    verticalArrangement = Arrangement.spacedBy(Dimens.dp16)
                ) {
                    // The value comes from viewState.description and every keystroke sends
                    // OnDescriptionAdded, so if that event does not update the state the typed
                    // text is not shown.
                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = viewState.description,
                        labelResId = R.string.group_post_description_label,
                        placeholderResId = R.string.hint_group_post_press_something_here,
                        supportingTextResId = R.string.group_post_description_helper,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        maxLength = 150,
                        onValueChange = {
                            onEvent.invoke(OnDescriptionAdded(description = it))
                        }
                    )

                    // imageUri is always null here, so only viewState.imageUrl drives the preview;
                    // load errors are ignored.
                    AppCoverImage(
                        modifier = Modifier.fillMaxWidth(),
                        placeholderDescription = R.string.group_post_add_image,
                        imageUri = null,
                        imageUrl = viewState.imageUrl,
                        onSelectImage = { onEvent(CreatePostEvent.SelectImage) },
                        onClear = {
                            onEvent.invoke(CreatePostEvent.ClearImage)
                        },
                        onLoadError = { }
                    )
                }

                Row(
                    modifier = Modifier
                        .background(LocalExtendedColors.current.white)
                        .padding(Dimens.dp16)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.dp16)
                ) {
                    // Does the same as the top bar's navigation icon: it calls onBack and sends no
                    // event.
                    IconButton(onClick = { onBack() }) {
                        Icon(painter = painterResource(R.drawable.ic_arrow), contentDescription = null)
                    }

                    // Enabled only while viewState.hasDescription() is true and nothing is loading.
                    AppPrimaryButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.btnPost),
                        enabled = viewState.hasDescription() && !viewState.isLoading,
                        onClick = {
                            onEvent(CreatePostEvent.Submit)
                        }
                    )
                }
            }

            // Composed after the Column inside the same Box, so the spinner is drawn over the form
            // and buttons but not over the top bar.
            if (viewState.isLoading) {
                CreatePostLoading()
            }
        }

        // Shown when throwable is non-null; Retry is sent as an event, and the form above stays
        // composed.
        if (viewState.throwable != null) {
            AppFullScreenError(onRetry = { onEvent(CreatePostEvent.Retry) })
        }
    }
}

/**
 * Full-screen progress indicator shown while the post screen is busy.
 */
@Composable
internal fun CreatePostLoading() {
    // Fills whatever space its parent gives it and centres the spinner.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
