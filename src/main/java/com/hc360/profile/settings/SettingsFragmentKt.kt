/*
 * Draws the settings screen in Compose: a top bar with back navigation, a scrollable column with a
 * "general" heading, five tappable rows and a line showing the app version. Taps leave the screen
 * only as position numbers through onItemClick, and the back arrow goes through onBackClick. The
 * screen keeps no state of its own apart from its scroll position, and it reads nothing from state
 * except the version name. Two private overloads at the end pass arguments to the shared top bar
 * and row components under those components' own parameter names.
 */
package com.hc360.profile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import app.compat.GenderNames
import settings.SettingsViewState as SettingsState
import com.hc360.profile.settings.SettingsStrings as StringResources
import app.theme.Dimens
import com.hc360.profile.R
import com.hc360.uicommons.components.AppRowItem
import com.hc360.uicommons.components.AppTopBar

/**
 * Each row reports a fixed position to onItemClick: 0 change password, 1 comms preferences, 2
 * privacy policy, 3 delete account, 4 terms of service. Reordering rows without updating these numbers sends taps to
 * the wrong handler.
 */
@Composable
fun ScreenContent(
    state: SettingsState,
    onItemClick: (position: Int) -> Unit,
    onBackClick: () -> Unit
) = Column(
    modifier = Modifier
        .background(MaterialTheme.colors.background)
        .fillMaxSize()
) {
    // Resolves to the private overload below, because of the navigationContentDescription name,
    // and that overload forwards to the shared top bar; the description is passed as a string
    // resource id, not as text.
    AppTopBar(
        navigationContentDescription = R.string.back,
        title = StringResources.resolve(R.string.settings),
        onBackClick = onBackClick
    )
    // Scrolls so that all five rows and the version line stay reachable when they are taller than
    // the screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        // Leaves a Dimens.dp16 gap between the top bar and the section heading.
        Spacer(modifier = Modifier.height(Dimens.dp16))
        Text(
            text = StringResources.resolve(R.string.settings_general),
            modifier = Modifier.padding(Dimens.dp16),
            style = MaterialTheme.typography.subtitle1
        )
        // Keyed on onItemClick, so the same lambda is kept across recompositions and clickable
        // gets a stable callback; if the caller passes a new onItemClick, the lambda is rebuilt
        // and taps never reach the old handler.
        val onChangePwClick = remember(
            key1 = onItemClick,
            calculation = { { onItemClick(0) } }
        )
        // background comes before clickable in the chain, so the surface colour and the tap area
        // both cover the whole row, icons included.
        AppRowItem(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onChangePwClick),
            icon = painterResource(R.drawable.ic_settings_password),
            title = StringResources.resolve(R.string.change_password),
            trailingIcon = painterResource(R.drawable.ic_arrow_forward)
        )
        // Same keyed remember as the row above; the number must stay 1 to match the mapping in the
        // doc comment.
        val onCommsPrefClick = remember(
            key1 = onItemClick,
            calculation = { { onItemClick(1) } }
        )
        AppRowItem(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onCommsPrefClick),
            icon = painterResource(R.drawable.ic_settings_communication),
            title = StringResources.resolve(R.string.communication_preferences),
            trailingIcon = painterResource(R.drawable.ic_arrow_forward)
        )
        val onPrivacyPolicyClick = remember(
            key1 = onItemClick,
            calculation = { { onItemClick(2) } }
        )
        AppRowItem(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onPrivacyPolicyClick),
            icon = painterResource(R.drawable.ic_settings_privacy),
            title = StringResources.resolve(R.string.privacy_policy_title),
            trailingIcon = painterResource(R.drawable.ic_arrow_forward)
        )
        // Position 3 is the delete-account entry; the caller decides what that number does.
        val onDeleteAccountClick = remember(
            key1 = onItemClick,
            calculation = { { onItemClick(3) } }
        )
        AppRowItem(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onDeleteAccountClick),
            icon = painterResource(R.drawable.ic_settings_delete_account),
            title = StringResources.resolve(R.string.delete_account),
            trailingIcon = painterResource(R.drawable.ic_arrow_forward)
        )
        // Last row, reported as position 4.
        val onTermsClick = remember(
            key1 = onItemClick,
            calculation = { { onItemClick(4) } }
        )
        AppRowItem(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onTermsClick),
            icon = painterResource(R.drawable.ic_settings_privacy),
            title = StringResources.resolve(R.string.terms_of_sevice),
            trailingIcon = painterResource(R.drawable.ic_arrow_forward)
        )
        // Separates the version line from the last row by Dimens.dp16.
        Spacer(modifier = Modifier.height(Dimens.dp16))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.dp16)
        ) {
            // The app_version_label string and state.versionName go through GenderNames.format to
            // make the text; weight(1f, fill = true) makes the text take the row's full width
            // inside the padding.
            Text(
                text = GenderNames.format(
                    StringResources.resolve(R.string.app_version_label),
                    state.versionName
                ),
                modifier = Modifier.weight(weight = 1f, fill = true),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/** The top bar with a back arrow described by [navigationContentDescription]. */
@Composable
private fun AppTopBar(navigationContentDescription: Int, title: String, onBackClick: () -> Unit) =
    AppTopBar(title = title, navIconDescription = navigationContentDescription, onBack = onBackClick)

/** A settings row: [icon], [title] and [trailingIcon]. */
@Composable
private fun AppRowItem(modifier: Modifier, icon: Painter, title: String, trailingIcon: Painter) =
    AppRowItem(modifier = modifier, leadingIcon = icon, title = title, trailingIcon = trailingIcon)
