/*
 * Builds the first additional-data registration step as one column: a title, a message, an
 * editable avatar, and a footnote. The avatar label is the user's first and last name joined by a
 * space, and the avatar image is a File only when an avatar path is set. The click handler is
 * wrapped in AdditionalData1ContentCallback and remembered with onClick as the key, so the avatar
 * gets the same wrapper object across recompositions until onClick changes.
 */
package com.hc360.onboarding.register.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.hc360.entities.UserDetailsEditable
import com.hc360.uicommons.components.AppAvatarEditable
import com.hc360.uicommons.foundation.AppTheme
import java.io.File
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope
import app.theme.Dimens
import com.hc360.onboarding.R

/**
 * Holds the editable user details and the avatar click handler that invoke reads each time it
 * composes.
 */
internal class AdditionalData1ContentBody(
    val editable: UserDetailsEditable,
    val onClick: () -> Unit
) {

    /**
     * As an operator, an instance can be called like a composable function with a ColumnScope.
     */
    @Composable
    operator fun invoke(scope: ScaffoldScope) {
        Column {

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.additional_data_title),
                style = AppTheme.typography.h5
            )
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.dp16),
                text = stringResource(R.string.additional_data_message),
                style = AppTheme.typography.body1
            )

            Spacer(Modifier.height(Dimens.dp48))

            // The avatar is only passed as a file when a path is set
            AppAvatarEditable(
                imageUrl = null, label = "",
                userName = "${editable.firstName} ${editable.lastName}",
                file = editable.avatar?.let { File(it) },
                onClick = remember(onClick) { AdditionalData1ContentCallback(onClick) }
            )

            Spacer(Modifier.height(Dimens.dp24))

            // Unlike the two texts above, the footnote has no fillMaxWidth modifier, so it is only
            // as wide as its text.
            Text(
                text = stringResource(R.string.additional_data_footnote),
                style = AppTheme.typography.body2
            )
        }
    }
}
