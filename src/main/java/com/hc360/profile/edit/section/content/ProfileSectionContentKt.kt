/*
 * Draws a full-screen editor for one section of the user's profile: a toolbar with cancel and
 * save, then a body chosen by data.sectionToEdit. Each section body reads data.userEditable. On
 * every change it emits an Update event holding a copy of the whole SectionToEditData with one
 * field replaced. The screen never holds edits itself; whoever handles onEvent must feed the new
 * data back through viewState before the change appears on screen. The address body also receives
 * the screen's scroll state so its fields can use it.
 */
package com.hc360.profile.edit.section.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.entities.Gender
import com.hc360.entities.SectionToEdit
import com.hc360.entities.SectionToEditData
import com.hc360.profile.R
import profile.edit.ProfileUpdate as EditProfileSectionEvent
import com.hc360.uicommons.extensions.bringIntoView
import app.compat.GenderNames
import profile.edit.EditProfileSectionState
import app.theme.Dimens

@Composable
fun renderEditProfileSection(
    viewState: EditProfileSectionState,
    onEvent: (EditProfileSectionEvent) -> Unit,
    onBack: () -> Unit
) {
    val data = viewState.sectionToEditData
    // The scroll state belongs to the outer column and is passed to renderAddress, so the address
    // fields' bringIntoView modifiers work against the same scroller that moves the whole screen.
    val scrollState = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .verticalScroll(
                scrollState
            )
            .background(AppTheme.colors.white)
            .fillMaxSize()
    ) {
        // Save goes through onEvent while back calls onBack directly. Whether the save button can
        // be tapped depends only on viewState.isSaveEnabled, which this screen never computes.
        AppToolbar(
            title = data.label,
            backTextResId = R.string.cancel,
            buttonResId = R.string.save,
            onButtonClick = { onEvent(EditProfileSectionEvent.Save) },
            onBackClick = onBack,
            enable = viewState.isSaveEnabled
        )
        Spacer(modifier = Modifier.height(Dimens.dp24))
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(horizontal = Dimens.dp16)
                .fillMaxWidth()
        ) {
            // DEPARTMENT and any unlisted section render nothing, leaving just the toolbar and the
            // two spacers.
            when (data.sectionToEdit) {
                SectionToEdit.NAME -> {
                    name(data, onEvent)
                }
                SectionToEdit.PHONE_NUMBER -> {
                    phone(data, onEvent)
                }
                SectionToEdit.ADDRESS -> {
                    renderAddress(
                        scrollState,
                        data,
                        viewState.states,
                        onEvent
                    )
                }
                SectionToEdit.MOTIVATION -> {
                    motivation(data, onEvent)
                }
                SectionToEdit.GENDER -> {
                    gender(data, onEvent)
                }
                SectionToEdit.DEPARTMENT -> {
                }
                else -> {
                }
            }
        }
        Spacer(modifier = Modifier.height(Dimens.dp32))
    }
}

@Composable
fun renderAddress(
    scrollState: ScrollState,
    data: SectionToEditData,
    states: List<String>,
    onEvent: (EditProfileSectionEvent) -> Unit
) {
    // Every callback below copies from this snapshot, taken at the latest composition. Each Update
    // therefore replaces exactly one field and keeps the others as they were when the screen was
    // last drawn.
    val userEditable = data.userEditable
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A null address line is shown as an empty field, but whatever is typed is stored as is.
        // Clearing the field therefore stores "" rather than restoring null.
        AppOutlinedTextField(
            modifier = Modifier
                .bringIntoView(scrollState)
                .fillMaxWidth(),
            value = userEditable.address1 ?: "",
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChanged = {
                onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(address1 = it))))
            },
            labelResId = R.string.address_line_1,
            errorTextResId = R.string.address_line_1_hint,
            supportingTextResId = R.string.this_field_is_required
        )
        Spacer(modifier = Modifier.height(Dimens.dp16))
        AppOutlinedTextField(
            modifier = Modifier
                .bringIntoView(scrollState)
                .fillMaxWidth(),
            value = userEditable.address2 ?: "",
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChanged = {
                onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(address2 = it))))
            },
            labelResId = R.string.address_line_2,
            errorTextResId = R.string.address_line_2_hint,
            supportingTextResId = R.string.this_field_is_required
        )
        Spacer(modifier = Modifier.height(Dimens.dp16))
        // The city, state and zip weights are 1, 0.7 and 0.7. After the two 8dp spacers, city gets
        // 1/2.4, about 42% of the remaining width, and the state and zip fields get about 29%
        // each.
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            AppOutlinedTextField(
                modifier = Modifier
                    .weight(1f, true)
                    .bringIntoView(scrollState),
                value = userEditable.city ?: "",
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onValueChanged = {
                    onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(city = it))))
                },
                labelResId = R.string.city,
                errorTextResId = R.string.city
            )
            Spacer(modifier = Modifier.width(Dimens.dp8))
            // optionLabel returns the option itself, so the same string is both shown and stored
            // as the state. A null state is passed in as "" for the selected option.
            AppDropDownMenu(
                modifier = Modifier.weight(0.7f, true),
                labelResId = R.string.state,
                options = states,
                selectedOption = userEditable.state ?: "",
                optionLabel = { it },
                onOptionSelected = {
                    onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(state = it))))
                }
            )
            Spacer(modifier = Modifier.width(Dimens.dp8))
            // This is the last address field, so its keyboard action is Done. maxLength of 5 is
            // passed on to AppOutlinedTextField, which applies the cap.
            AppOutlinedTextField(
                modifier = Modifier
                    .weight(0.7f, true)
                    .bringIntoView(scrollState),
                value = userEditable.postcode ?: "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                onValueChanged = {
                    onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(postcode = it))))
                },
                labelResId = R.string.zip_code,
                errorTextResId = R.string.zip_code,
                maxLength = 5
            )
        }
    }
}

@Composable
fun gender(data: SectionToEditData, onEvent: (EditProfileSectionEvent) -> Unit) {
    val userEditable = data.userEditable
    // Selection, options and the reverse lookup all go through GenderNames.toDisplayName, so the
    // toggle compares display strings rather than enum values. The chosen string is mapped back by
    // scanning Gender.values() for the first entry with the same display name. If two entries
    // share a name, the earlier one wins. If none matches, gender is set to null.
    AppMultiToggleButton(
        modifier = Modifier.fillMaxWidth(),
        isError = false,
        label = R.string.gender_label,
        selection = GenderNames.toDisplayName(userEditable.gender?.name ?: ""),
        options = Gender.values()
            .map { gender ->
                GenderNames.toDisplayName(gender.name)
            },
        onSelectionChanged = { selected ->
            onEvent(
                EditProfileSectionEvent.Update(
                    data.copy(
                        userEditable = userEditable.copy(
                            gender = Gender.values().firstOrNull { GenderNames.toDisplayName(it.name) == selected }
                        )
                    )
                )
            )
        }
    )
}

@Composable
fun name(data: SectionToEditData, onEvent: (EditProfileSectionEvent) -> Unit) {
    // Unlike the other sections, firstName and lastName are passed straight through without a
    // fallback to "", so this body relies on both being non-null.
    val userEditable = data.userEditable
    Row {
        AppOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .weight(
                    1F,
                    true
                ),
            value = userEditable.firstName,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            onValueChanged = {
                onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(firstName = it))))
            },
            labelResId = R.string.first_name,
            errorTextResId = R.string.first_name
        )
        // With both fields weighted 1 and this spacer weighted 0.1, the gap takes 0.1/2.1 of the
        // row, about 5%, and each field takes about 48%.
        Spacer(
            Modifier.weight(0.1f, true)
        )
        AppOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .weight(
                    1F,
                    true
                ),
            value = userEditable.lastName,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChanged = {
                onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(lastName = it))))
            },
            labelResId = R.string.last_name,
            errorTextResId = R.string.last_name
        )
    }
}

@Composable
fun motivation(data: SectionToEditData, onEvent: (EditProfileSectionEvent) -> Unit) {
    val userEditable = data.userEditable
    // The description text stands in for a label, which is why the field below passes labelResId
    // as null.
    Column(verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(R.string.motivation_description),
            style = AppTheme.typography.body
        )
        Spacer(
            modifier = Modifier.height(
                Dimens.dp24
            )
        )
        // The field allows up to 240 characters over at most three lines. IntrinsicSize.Min makes
        // its height follow the content it measures rather than a fixed value.
        AppOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            value = userEditable.motivation ?: "",
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            onValueChanged = {
                onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(motivation = it))))
            },
            labelResId = null,
            errorTextResId = R.string.motivation,
            maxLength = 240,
            multiLine = true,
            maxLines = 3
        )
    }
}

@Composable
fun phone(data: SectionToEditData, onEvent: (EditProfileSectionEvent) -> Unit) {
    val userEditable = data.userEditable
    // The label is resolved to a String here because AppTextFieldWithLeading takes text rather
    // than a resource id, unlike AppOutlinedTextField.
    val label = stringResource(R.string.phone)
    // Every edit puts "+1" back in front of what was typed. For example, a stored "+1123" shows as
    // "123", and typing "1234" stores "+11234". A stored number without the prefix is shown
    // unchanged and gains "+1" on the next edit. An emptied field stores "+1" rather than null.
    AppTextFieldWithLeading(
        modifier = Modifier.fillMaxWidth(),
        // The stored number carries the "+1" country code, which the field does not show.
        value = (userEditable.phoneNumber ?: "").removePrefix("+1"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        ),
        leadingContent = { Text(text = "+1") },
        onValueChanged = {
            onEvent(EditProfileSectionEvent.Update(data.copy(userEditable = userEditable.copy(phoneNumber = "+1$it"))))
        },
        label = label,
        errorTextResId = R.string.phone_hint
    )
}
