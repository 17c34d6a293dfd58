package com.hc360.mycommunity.groups.post

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.hc360.mycommunity.R

/**
 * Post composer: description input with image attachment, a row with the back and
 * post buttons, and an action button below.
 *
 * Every user action is reported through [onUserInteract]; back navigation goes
 * through [onBackClicked].
 */
@Composable
internal fun CreatePostContent(
    state: CreatePostState,
    onBackClicked: () -> Unit,
    onUserInteract: (CreatePostUserInteract) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height left over, which keeps the actions button
        // below pinned to the bottom of the screen.
        Column(modifier = Modifier.weight(1f)) {
            PostDescriptionInput(
                value = state.description,
                onValueChange = { value -> onUserInteract(OnDescriptionAdded(value)) },
                onClick = {},
                onAddImageClicked = { onUserInteract(CreatePostAction.AddImageClicked) },
                // Image size changes are not reported.
                onImageSizeChanged = { size -> },
            )
            Row {
                IconButton(onClick = { onBackClicked() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                // Only reports PostClicked; whether and how the post is sent is decided by whoever
                // handles onUserInteract.
                IconButton(onClick = { onUserInteract(CreatePostAction.PostClicked) }) {
                    Icon(Icons.Filled.Send, contentDescription = null)
                }
            }
        }
        // Placed outside the weighted column, so it stays visible at the bottom however tall the
        // input grows.
        IconButton(onClick = { onUserInteract(CreatePostAction.ActionsClicked) }) {
            Icon(
                painter = painterResource(R.drawable.ic_icon_actions),
                contentDescription = null,
                modifier = Modifier.width(IntrinsicSize.Min),
            )
        }
    }
}

/**
 * Full-screen progress indicator shown while the post screen is busy.
 */
@Composable
internal fun CreatePostLoading() {
    // fillMaxSize plus Center puts the spinner in the middle of the whole screen, not of its
    // parent content.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
