/*
 * Builds the Compose screens for the contact-info and onboarding steps of the nicotine form. Both
 * screens read a NicotineFormViewState and report each user action upward through the onEvent
 * callback as a NicotineFormEvent, without changing the view state themselves. The contact screen
 * tags its updates with NicotineFormScreen.CONTACT_INFO and reads per-field error flags from that
 * same object. The onboarding screen reuses the shared help text and lists selectable options.
 * Each screen wraps a vertically scrolling column in a Box so that a ScrollIndicator bound to the
 * same scroll state can be drawn over it.
 */
package com.hc360.myhealth.nicotine.content

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import com.hc360.myhealth.R
import com.hc360.myhealth.nicotine.ContactInfoFields
import com.hc360.myhealth.nicotine.NicotineFormScreen
import com.hc360.uicommons.components.AppCheckbox
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTextFieldWithIcon
import com.hc360.uicommons.components.LinkedText
import com.hc360.uicommons.components.MessageText
import com.hc360.uicommons.components.ScrollIndicator
import com.hc360.uicommons.components.SelectableItem
import com.hc360.uicommons.extensions.scrollIntoViewOnFocus
import app.chart.Link
import app.nicotine.NicotineFormViewState
import app.nicotine.NicotineFormEvent

/**
 * Renders phone, email, a general error message and a messaging opt-in checkbox. Each edit event
 * carries the current viewState along with the changed field, its new text and the screen object.
 */
@Composable
fun NicotineContactInfoContent(
    viewState: NicotineFormViewState,
    onEvent: (NicotineFormEvent) -> Unit,
) {
    // This one screen object supplies the error flags read below and is passed in every event, so
    // updates and error lookups refer to the same screen.
    val nicotineService = NicotineFormScreen.CONTACT_INFO
    // Shared by the column's verticalScroll, each field's scrollIntoViewOnFocus and the
    // ScrollIndicator, so all three work from one scroll position.
    val scrollState = rememberScrollState()

    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.standardSpacing)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(Dimens.standardSpacing))
            Text(
                text = stringResource(id = R.string.nicotine_contact_info_title_label),
                modifier = Modifier.fillMaxWidth(),
                style = LocalExtendedTypographies.current.heading,
            )
            Spacer(modifier = Modifier.height(Dimens.standardSpacing))

            // Only a leading +1 is stripped: a stored +15550001111 shows as 5550001111, a value
            // without that prefix shows unchanged, and null shows as empty. Typed text is sent as
            // entered, without the prefix, while +1 is drawn separately as leading content. The
            // error flag is looked up by the enum constant's ordinal, so the error list must be
            // ordered like ContactInfoFields.
            AppTextField(
                modifier = Modifier.scrollIntoViewOnFocus(scrollState).fillMaxWidth(),
                label = stringResource(R.string.contact_phone_label),
                // The phone number is edited without its +1 country code.
                value = viewState.phoneNumber.orEmpty().removePrefix("+1"),
                isError = nicotineService.fieldErrors[ContactInfoFields.PHONE_NUMBER.ordinal],
                placeholder = stringResource(R.string.nicotine_phone_placeholder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = {
                    onEvent(
                        NicotineFormEvent.UpdateContactField(
                            viewState,
                            ContactInfoFields.PHONE_NUMBER,
                            it,
                            nicotineService
                        )
                    )
                },
                supportingTextId = R.string.contact_phone_supporting_text,
                leadingContent = { Text(text = "+1") },
            )
            Spacer(modifier = Modifier.height(Dimens.standardSpacing))

            // A null email shows as an empty field. Its error flag uses the same ordinal lookup as
            // the phone field, here with the EMAIL constant.
            AppTextFieldWithIcon(
                modifier = Modifier.scrollIntoViewOnFocus(scrollState).fillMaxWidth(),
                value = viewState.email.orEmpty(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                isError = nicotineService.fieldErrors[ContactInfoFields.EMAIL.ordinal],
                onValueChange = {
                    onEvent(
                        NicotineFormEvent.UpdateContactField(
                            viewState,
                            ContactInfoFields.EMAIL,
                            it,
                            nicotineService
                        )
                    )
                },
                labelId = R.string.contact_email_label,
                supportingTextId = R.string.contact_email_supporting_text,
                placeholderId = R.string.nicotine_email_placeholder,
                trailingIconId = R.drawable.ic_email,
            )
            Spacer(modifier = Modifier.height(Dimens.standardSpacing))

            // Displays the view state's errorMessage beneath both fields, separately from the
            // per-field error flags that mark individual inputs.
            MessageText(
                text = viewState.errorMessage,
                style = LocalExtendedTypographies.current.caption,
            )
            Spacer(modifier = Modifier.height(Dimens.standardSpacing))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Remembered without a key, so it takes messagesOptIn only on first composition.
                // Later changes to viewState.messagesOptIn do not reset it, and the box keeps
                // showing what the user last tapped.
                var emailChecked by remember { mutableStateOf(viewState.messagesOptIn) }

                // The local state is set before the event is sent, so the box flips right away
                // whatever the handler then does with the event.
                AppCheckbox(
                    checked = emailChecked,
                    onCheckedChange = {
                        emailChecked = it
                        onEvent(
                            NicotineFormEvent.UpdateEmailSubscription(
                                viewState,
                                it,
                                nicotineService
                            )
                        )
                    },
                )
                Spacer(modifier = Modifier.size(Dimens.standardSpacing))
                Text(
                    text = stringResource(R.string.email_and_text_messages_label_title_label),
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalExtendedTypographies.current.body,
                )
            }
            Spacer(modifier = Modifier.size(Dimens.standardSpacing))
        }
        // Declared after the Column, so the Box draws it on top of the scrolling content.
        ScrollIndicator(scrollState = scrollState)
    }
}

/**
 * Builds the help caption, with the support email and phone number from resources drawn as bold,
 * underlined links in the link color. The email link targets a mailto: URI and the phone link a
 * tel: URI built from those same strings, so changing a resource changes both the shown text and
 * its target.
 */
@Composable
fun NicotineHelpDescription() {
    val supportEmail = stringResource(R.string.support_email_address)
    val supportPhone = stringResource(R.string.support_phone_number)

    LinkedText(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.nicotine_onboarding_patient_help_description),
        style = LocalExtendedTypographies.current.caption,
        linkStyle = SpanStyle(
            color = LocalExtendedColors.current.link,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        ),
        links = listOf(
            Link(supportEmail, "support-email", "mailto:$supportEmail"),
            Link(supportPhone, "support-phone", "tel:$supportPhone"),
        ),
    )
}

/**
 * Shows two headings around the shared help text, then an optional list of options whose clicks
 * are reported as SelectOption events. Whether an option looks selected comes only from its
 * isSelected value, since no selection is kept locally.
 */
@Composable
fun NicotineOnboardingContent(
    viewState: NicotineFormViewState,
    onEvent: (NicotineFormEvent) -> Unit,
) {
    val scrollState = rememberScrollState()

    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.standardSpacing)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(Dimens.standardSpacing))
            Text(
                text = stringResource(R.string.nicotine_onboarding_description_label),
                modifier = Modifier.fillMaxWidth(),
                style = LocalExtendedTypographies.current.heading,
            )
            Spacer(modifier = Modifier.height(Dimens.standardSpacing))

            NicotineHelpDescription()
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

            Text(
                text = stringResource(R.string.nicotine_onboarding_description_help_label),
                modifier = Modifier.fillMaxWidth(),
                style = LocalExtendedTypographies.current.heading,
            )
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

            // The whole options section, subtitle and items alike, is skipped when the title is
            // null or empty, even if viewState.options has entries.
            if (!viewState.optionsTitle.isNullOrEmpty()) {
                Text(
                    text = viewState.optionsTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalExtendedTypographies.current.subheading,
                )

                // Each option gets itemSpacing above it, so the first one is also set apart from
                // the subtitle. With an empty list, only the subtitle appears.
                for (item in viewState.options) {
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    SelectableItem(
                        text = item.label,
                        style = LocalExtendedTypographies.current.body,
                        selected = item.isSelected,
                        onClick = { onEvent(NicotineFormEvent.SelectOption(item)) },
                        showDivider = false,
                    )
                }
            }
        }
        // Overlays the onboarding content in the same way as on the contact screen, tracking this
        // screen's own scroll state.
        ScrollIndicator(scrollState = scrollState)
    }
}
