/*
 * Renders the edit-profile screen in Compose from an EditProfileViewState and turns taps into
 * navigation objects or a reload interaction, both passed upward as untyped Any. EditProfile wraps
 * everything in a loading- and error-aware scaffold whose header shares the content's scroll
 * state. Once userEditable is present, it lays out motivation, personal, company and contact
 * sections. Editable rows go through the AsRowItem extension, which builds section data with
 * withUserEditable and picks a destination for each tap. EditProfileScreen narrows the Any
 * callbacks to NavDirections and EditProfileInteraction and drops anything else, and the private
 * overloads at the end map local parameter names onto the shared components.
 */
package com.hc360.profile.edit.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.hc360.core.DateUtils2
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.entities.SectionToEdit
import com.hc360.entities.UserDetailsEditable
import com.hc360.profile.content.ProfileRowWarning
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppRowItem
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBar
import app.profile.actions.ActionEditProfileSectionFragment as ActionEditProfileSection
import app.profile.actions.ActionEmailVerificationFragment as ActionEmailVerification
import app.profile.actions.EditProfileViewState
import app.profile.actions.EditProfileInteraction.Retry as ReloadAction
import androidx.navigation.ActionOnlyNavDirections as ActionNavigation
import sections.withUserEditable
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.painter.Painter
import androidx.navigation.NavDirections
import app.profile.actions.EditProfileInteraction
import app.theme.Dimens
import java.util.Date
import com.hc360.profile.R

/**
 * onEdit receives ActionEditProfileSection, ActionEmailVerification or ActionNavigation objects,
 * and onDismiss here only ever receives the Retry interaction; while userEditable is null, only
 * the scaffold's loading or error state is shown.
 */
@Composable
fun EditProfile(
    viewState: EditProfileViewState,
    onBack: () -> Unit,
    onEdit: (Any) -> Unit,
    onDismiss: (Any) -> Unit
) {
    // One scroll state serves both the scaffold and the elevated header, so they react to the same
    // scroll position.
    val scrollState = rememberScrollState()
    // Captured during composition because the phone row's onClick lambda runs outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    val theme = LocalExtendedColors.current
    // Keyed on onDismiss so the retry lambda keeps its identity across recompositions until the
    // callback itself changes; invoking it sends Retry through onDismiss.
    val errorActionOptional =
        remember(onDismiss) { { onDismiss(ReloadAction) } }

    // Loading and error flags come straight from the view state, and the content lambda below
    // draws rows only when user data is present.
    AppScreenStateAware(
        modifier = Modifier.background(theme.background),
        scrollUpIf = scrollState,
        isLoading = viewState.isLoading,
        loadingError = viewState.error,
        onErrorActionClick = errorActionOptional,
        header = {
            AppElevatedTopContent(scrollState) {
                // The back description is passed as a string resource id, while the title is
                // already resolved to text.
                AppTopBar(
                    backContentDescription = R.string.back,
                    onBack = onBack,
                    title = stringResource(R.string.edit_profile)
                )
            }
        }
    ) {
        // Copied into a local val so the null check smart-casts it for every row below; the later
        // reads through viewState.userEditable use safe calls instead.
        val userEditable = viewState.userEditable
        if (userEditable != null) {
            Spacer(Modifier.height(Dimens.sectionSpacing))

            // Because showCurrentValue is false, the value is null, so this row shows only its
            // label and the forward arrow.
            userEditable.AsRowItem(
                sectionToEdit = SectionToEdit.MOTIVATION,
                onEdit = onEdit,
                showCurrentValue = false,
            )
            Spacer(Modifier.height(Dimens.sectionSpacing))

            Text(
                text = stringResource(R.string.personal_information),
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                style = LocalExtendedTypographies.current.sectionTitle
            )
            Spacer(Modifier.height(Dimens.contentPadding))

            // Read-only row with no click handler and no icon, since the wrapper's icon defaults
            // to null.
            AppRowItem(
                modifier = Modifier.background(LocalExtendedColors.current.rowBackground).fillMaxWidth(),
                title = stringResource(R.string.unique_id),
                value = viewState.uniqueId,
            )

            userEditable.AsRowItem(
                sectionToEdit = SectionToEdit.NAME,
                onEdit = onEdit,
            )

            // When hideGender is true, the gender row is left out entirely rather than shown
            // empty.
            if (!viewState.hideGender) {
                userEditable.AsRowItem(
                    sectionToEdit = SectionToEdit.GENDER,
                    onEdit = onEdit,
                )
            }

            // The birthday is converted through java.util.Date and formatted with the display
            // pattern; a null user or birthday leaves the value null.
            AppRowItem(
                modifier = Modifier.background(LocalExtendedColors.current.rowBackground).fillMaxWidth(),
                title = stringResource(R.string.date_of_birth),
                value = viewState.userEditable?.birthday
                    ?.let { DateUtils2.format(Date(it), DateUtils2.displayDateFormat()) },
            )

            // An empty language string selects the fixed "English" label, and any other value gets
            // a space and the suffix resource appended, so "Français" becomes "Français " plus the
            // suffix text.
            AppRowItem(
                modifier = Modifier.background(LocalExtendedColors.current.rowBackground).fillMaxWidth(),
                title = stringResource(R.string.preferred_language),
                value = if (viewState.userEditable?.language?.isEmpty() == true)
                    "English"
                else (viewState.userEditable?.language + " " +
                        stringResource(R.string.preferred_language_suffix)),
            )
            Spacer(Modifier.height(Dimens.sectionSpacing))

            Text(
                text = stringResource(R.string.company),
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                style = LocalExtendedTypographies.current.sectionTitle
            )
            Spacer(Modifier.height(Dimens.contentPadding))

            // The company code comes from the view state rather than userEditable and cannot be
            // tapped.
            AppRowItem(
                modifier = Modifier.background(LocalExtendedColors.current.rowBackground).fillMaxWidth(),
                title = stringResource(R.string.company_code),
                value = viewState.companyCode,
            )

            // Tapping this row leads to the departments destination instead of the section editor;
            // see AsRowItem.
            userEditable.AsRowItem(
                sectionToEdit = SectionToEdit.DEPARTMENT,
                onEdit = onEdit,
            )
            Spacer(Modifier.height(Dimens.sectionSpacing))

            Text(
                text = stringResource(R.string.contact_information),
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                style = LocalExtendedTypographies.current.sectionTitle
            )
            Spacer(Modifier.height(Dimens.contentPadding))

            // The address row opens the generic section editor with the address data built by
            // withUserEditable.
            userEditable.AsRowItem(
                sectionToEdit = SectionToEdit.ADDRESS,
                onEdit = onEdit,
            )

            // Shown while an email is set and its status is not CONFIRMED; a null status is
            // sent as CONFIRMED in the verification action.
            ProfileRowWarning(
                isVisible = !userEditable.email.isNullOrBlank() && userEditable.emailConfirmationStatus != EmailConfirmationStatus.CONFIRMED,
                name = R.string.support_email_label,
                value = userEditable.email,
                buttonActionText = R.string.confirm_email_label,
                onClick = {
                    onEdit(
                        ActionEmailVerification(
                            userEditable.emailConfirmationStatus
                                ?: EmailConfirmationStatus.CONFIRMED,
                            userEditable.email,
                        ),
                    )
                },
            )

            // Shown only with a non-null number whose verified flag is not true; a null flag counts
            // as false.
            ProfileRowWarning(
                isVisible = (userEditable.phoneNumber != null) && !(userEditable.isPhoneNumberVerified ?: false),
                name = R.string.phone_number,
                value = userEditable.phoneNumber,
                buttonActionText = R.string.verify_phone_number,
                onClick = {
                    // A verified number opens the section editor, otherwise the verification flow.
                    if (userEditable.isPhoneNumberVerified == true) {
                        // Section data is built from the current user and the context captured at
                        // the top of EditProfile.
                        val sectionToEditData =
                            withUserEditable(userEditable, context, SectionToEdit.PHONE_NUMBER)
                        onEdit(ActionEditProfileSection(sectionToEditData))
                    } else {
                        // An unverified or null-flagged number leads to the phone verification
                        // destination through a plain action id.
                        onEdit(ActionNavigation(R.id.action_editProfileFragment_to_phoneVerificationFragment))
                    }
                },
            )
        }
    }
}

/**
 * Renders one clickable profile row with a trailing forward arrow; the label and optional value
 * preview come from the section data for sectionToEdit.
 */
@Composable
fun UserDetailsEditable.AsRowItem(
    sectionToEdit: SectionToEdit,
    onEdit: (Any) -> Unit,
    showCurrentValue: Boolean = true
) {
    // Recomputed on every recomposition from the receiver, so the label and preview follow the
    // latest user data.
    val sectionToEditData = withUserEditable(this, LocalContext.current, sectionToEdit)
    val theme = LocalExtendedColors.current

    // The click branches on the section stored in sectionToEditData, not on the sectionToEdit
    // parameter directly.
    AppRowItem(
        modifier = Modifier.background(theme.rowBackground).clickable {
            // The department has its own destination instead of the generic section editor.
            if (sectionToEditData.sectionToEdit == SectionToEdit.DEPARTMENT) {
                // The department is the one section routed by a navigation action id; the section
                // data is not passed along.
                onEdit(ActionNavigation(R.id.action_editProfileFragment_to_departmentsFragment))
            } else {
                // Every other section hands its prepared data to the generic section editor
                // action.
                onEdit(ActionEditProfileSection(sectionToEditData))
            }
        },
        title = sectionToEditData.label,
        value = if (showCurrentValue) sectionToEditData.valuePreview else null,
        icon = painterResource(R.drawable.ic_arrow_forward),
    )
}

/**
 * The edit-profile screen as its fragment shows it: directions go to [onNavigation], the reload to
 * [onUserInteraction].
 */
@Composable
fun EditProfileScreen(
    viewState: EditProfileViewState,
    onNavigateBack: () -> Unit,
    onNavigation: (NavDirections) -> Unit,
    onUserInteraction: (EditProfileInteraction) -> Unit,
) = EditProfile(
    viewState = viewState,
    onBack = onNavigateBack,
    onEdit = { if (it is NavDirections) onNavigation(it) },
    onDismiss = { if (it is EditProfileInteraction) onUserInteraction(it) },
)

/** The screen with its loading and error states; [header] stays on top of the scrolling [content]. */
@Composable
private fun AppScreenStateAware(
    modifier: Modifier,
    scrollUpIf: ScrollState,
    isLoading: Boolean,
    loadingError: Throwable?,
    onErrorActionClick: () -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = AppScreenStateAware(
    modifier = modifier,
    state = scrollUpIf,
    isLoading = isLoading,
    isEmptyState = false,
    error = loadingError,
    showRetry = true,
    retry = onErrorActionClick,
    headerContent = header,
    content = content,
)

/** The top bar with a back arrow described by [backContentDescription]. */
@Composable
private fun AppTopBar(backContentDescription: Int, onBack: () -> Unit, title: String) =
    AppTopBar(title = title, navIconDescription = backContentDescription, onBack = onBack)

/** A profile row: [title] over [value], with an optional trailing [icon]. */
@Composable
private fun AppRowItem(modifier: Modifier, title: String, value: String?, icon: Painter? = null) =
    AppRowItem(modifier = modifier, title = title, subtitle = value, trailingIcon = icon)
