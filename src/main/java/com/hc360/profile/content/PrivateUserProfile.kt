/*
 * Draws the signed-in user's profile screen from the user and view state it is given, and keeps no
 * state of its own. Every tap leaves through a callback, either as a ProfileEvent to
 * onUserInteract or as NavDirections to onNavigate. PrivateUserProfile wraps everything in
 * AppScreenStateAware, which shows loading or error only while there is no user. It then stacks
 * HeaderProfile, the completion prompt, MyInterests and a list of ProfileRow entries in one
 * scrolling column.
 */
package com.hc360.profile.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.account.UserDetails
import app.navigation.ConnectDeviceFragmentAction
import app.navigation.PrivateUserProfileViewState
import app.navigation.ProfileEvent
import app.navigation.ProfileSimpleAction
import app.theme.Dimens
import coil.compose.AsyncImage
import com.hc360.entities.ContentCategory
import com.hc360.profile.R
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.foundation.AppTheme

/**
 * The signed-in user's own profile: header with avatar and counts, a prompt while the profile is
 * incomplete, the interests, the connected tracker and the account actions.
 */
@Composable
fun PrivateUserProfile(
    user: UserDetails?,
    viewState: PrivateUserProfileViewState,
    onUserInteract: (ProfileEvent) -> Unit,
    onNavigateUp: () -> Unit,
    onNavigate: (NavDirections) -> Unit,
    onUploadAvatar: () -> Unit,
    onEditInterests: () -> Unit
) {
    // Loading and error are passed on only while the user is null. Once a user exists, a reload or
    // a failed refresh leaves the profile on screen instead of replacing it. Retry sends Reload
    // through onUserInteract.
    AppScreenStateAware(
        isLoading = viewState.isLoading && user == null,
        isEmptyState = false,
        error = if (user == null) viewState.error else null,
        showRetry = true,
        retry = { onUserInteract(ProfileSimpleAction.Reload) }
    ) {
        // Nothing below can be drawn without a user, so the content stays empty in that case.
        if (user == null) return@AppScreenStateAware
        // Padding comes after verticalScroll, so it scrolls with the content instead of framing
        // the viewport.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(Dimens.dp16)) {
            HeaderProfile(user, viewState, onUploadAvatar)
            // The prompt shows only while the profile is incomplete, and it opens the same edit
            // screen as the edit-profile row below.
            if (!viewState.isProfileCompleted) {
                Spacer(Modifier.height(Dimens.dp16))
                ProfileRow(
                    text = stringResource(R.string.profile_complete_warning),
                    modifier = Modifier.semantics(properties = ProfileRowWarningSemantics),
                    onClick = { onNavigate(ActionOnlyNavDirections(R.id.editProfileFragment)) }
                )
            }
            Spacer(Modifier.height(Dimens.dp16))
            // A spinner stands in for the interests while they load. Here MyInterests is always
            // editable, so its edit link runs onEditInterests.
            if (viewState.isInterestsLoading) {
                CircularProgressIndicator()
            } else {
                MyInterests(true, viewState.myInterests, onEditInterests)
            }
            Spacer(Modifier.height(Dimens.dp16))
            // Label and value are joined into one string: the connected-devices text, then ": ",
            // then the tracker name, or the no-tracker text when currentHealthTracker is null.
            ProfileRow(
                text = stringResource(R.string.profile_connected_devices) + ": " +
                    (viewState.currentHealthTracker ?: stringResource(R.string.profile_no_tracker)),
                onClick = { onNavigate(ConnectDeviceFragmentAction()) }
            )
            ProfileRow(
                text = stringResource(R.string.profile_edit_profile),
                onClick = { onNavigate(ActionOnlyNavDirections(R.id.editProfileFragment)) }
            )
            ProfileRow(
                text = stringResource(R.string.benefits_title),
                onClick = { onNavigate(ActionOnlyNavDirections(R.id.benefitsFragment)) }
            )
            ProfileRow(
                text = stringResource(R.string.settings),
                onClick = { onNavigate(ActionOnlyNavDirections(R.id.settingsFragment)) }
            )
            // While logout runs, a spinner replaces the row, so the row cannot be tapped again
            // until logout finishes.
            if (viewState.isLogoutLoading) {
                CircularProgressIndicator()
            } else {
                ProfileRow(
                    text = stringResource(R.string.profile_logout),
                    onClick = { onUserInteract(ProfileSimpleAction.Logout) }
                )
            }
        }
    }
}

/** Avatar (a tap picks a new one), name and the friends and badges counts when known. */
@Composable
fun HeaderProfile(user: UserDetails, state: PrivateUserProfileViewState, onAction: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The spinner has the same 72.dp size as the avatar, so the name column does not shift
        // while the upload runs.
        if (state.loadingAvatar) {
            CircularProgressIndicator(modifier = Modifier.size(72.dp))
        } else {
            // A picture just picked shows at once, before the upload returns the new avatar URL.
            AsyncImage(
                model = state.imageFromLocalPicker ?: user.avatar,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(72.dp).clip(CircleShape).clickable(onClick = onAction)
            )
        }
        // Start padding keeps the text column dp16 away from the avatar.
        Column(modifier = Modifier.padding(start = Dimens.dp16)) {
            Text(text = "${user.firstName} ${user.lastName}", style = AppTheme.typography.h2)
            // Each count line shows only when its count is non-null, so a count of zero still
            // shows.
            state.friendsCount?.let {
                Text(text = stringResource(R.string.profile_friends_count, it), style = AppTheme.typography.body2)
            }
            state.badgesCount?.let {
                Text(text = stringResource(R.string.profile_badges_count, it), style = AppTheme.typography.body2)
            }
        }
    }
}

/** The user's interests as chips, under a title with an edit link when [editable]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyInterests(editable: Boolean, categories: List<ContentCategory>, onAction: () -> Unit) {
    // The whole block carries the MyInterestsSemanticsBlock semantics properties.
    Column(modifier = Modifier.fillMaxWidth().semantics(properties = MyInterestsSemanticsBlock)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title takes weight 1f, which pushes the edit link to the end of the row.
            Text(
                text = stringResource(R.string.profile_my_interests),
                style = AppTheme.typography.body2Bold,
                modifier = Modifier.weight(1f)
            )
            // The edit link appears only when editable is true, and its click handler comes from
            // MyInterestsClick(onAction).
            if (editable) {
                Text(
                    text = stringResource(R.string.profile_edit_interests),
                    style = AppTheme.typography.link,
                    modifier = Modifier.clickable(onClick = MyInterestsClick(onAction))
                )
            }
        }
        Spacer(Modifier.height(Dimens.dp8))
        // Chips wrap onto new lines as needed, with dp8 between chips on the same line.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.dp8)) {
            // A copy of categories goes to MyInterestsChips, and the composable it returns is
            // called in place.
            MyInterestsChips(ArrayList(categories))()
        }
    }
}

/**
 * A full-width row of text for the profile's actions. Clickable comes before padding, so the
 * vertical padding is part of the tap area. The caller's modifier is applied first.
 */
@Composable
private fun ProfileRow(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        text = text,
        style = AppTheme.typography.body1,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.dp16)
    )
}
