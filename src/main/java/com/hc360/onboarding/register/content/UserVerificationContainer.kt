/*
 * Shows the identity-verification step of registration: a title and summary, a form for the census
 * credentials, and a disclaimer, above bottom content supplied by the caller.
 * UserVerificationContent lays out the page and passes its scroll state down to FieldsFormContent.
 * FieldsFormContent reads its values from viewState.credentials and, on each edit, sends a
 * RegisterUpdate with a full viewState copy and the USER_VERIFICATION screen tag. Error flags come
 * from that screen constant's fieldErrors, indexed by UserVerificationFields ordinals, not from
 * viewState. The birthday wheel picker opens through the caller's onDatePickerWheelsClicked.
 */
package com.hc360.onboarding.register.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.onboarding.register.DEFAULT_BIRTHDAY_DATE
import com.hc360.entities.`CensusCredentials$Sex` as Sex
import com.hc360.entities.Gender
import com.hc360.onboarding.R
import com.hc360.onboarding.register.RegisterScreen
import com.hc360.onboarding.register.UserVerificationFields
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppDatePickerMode
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import com.hc360.uicommons.components.AppMultiToggleButton
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.extensions.autofill
import com.hc360.uicommons.extensions.scrollOnFocus
import com.hc360.uicommons.foundation.AppTheme
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterViewState
import app.theme.Dimens.fieldSpacing as FieldSpacing
import app.theme.Dimens.sectionSpacing as SectionSpacing
import app.theme.Dimens.TextHorizontalPadding
import java.util.Date

@Composable
internal fun UserVerificationContent(
    viewState: RegisterViewState,
    content: @Composable () -> Unit,
    onUserInteract: (update: RegisterAction) -> Unit,
    onDatePickerWheelsClicked: () -> Unit
) {
    // Created here and passed to the form, so the container and every scrollOnFocus field share
    // one scroll position.
    val scrollState = rememberScrollState()
    AppElevatedBottomContentScrollable(
        scrollState = scrollState,
        content = {
            Text(stringResource(R.string.user_verification__bottom_sheet__title), Modifier.fillMaxWidth(), style = AppTheme.typography.h3)
            Text(stringResource(R.string.user_verification__bottom_sheet__summary), Modifier.padding(top = FieldSpacing), style = AppTheme.typography.body1)
            Spacer(Modifier.height(SectionSpacing))
            FieldsFormContent(
                scrollState = scrollState,
                viewState = viewState,
                onUserInteract = onUserInteract,
                onDatePickerWheelsClicked = onDatePickerWheelsClicked
            )
            Text(stringResource(R.string.register__disclaimer), Modifier.padding(top = SectionSpacing), style = AppTheme.typography.caption)
        },
        bottomContent = content
    )
}

/**
 * The opt-in is needed for the experimental AutofillType used by the name fields' autofill
 * modifier.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
private fun FieldsFormContent(
    scrollState: ScrollState,
    viewState: RegisterViewState,
    onUserInteract: (update: RegisterAction) -> Unit,
    onDatePickerWheelsClicked: () -> Unit
) {
    // Both toggle groups use this to drop focus from any text field before the new selection is
    // stored.
    val localFocus = LocalFocusManager.current
    val userDetails = viewState.credentials

    // Also given to the autofill modifier, so autofilled and typed first names take the same
    // update path.
    val onFirstNameChange = { firstNameText: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(credentials = viewState.credentials.copy(firstName = firstNameText))
            )
        )
    }
    val onLastNameChange = { lastNameText: String ->
        onUserInteract(
            RegisterUpdate(
                interactScreen,
                viewState.copy(credentials = viewState.credentials.copy(lastName = lastNameText))
            )
        )
    }

    // Both name fields have weight 1 and the gap between them 0.1, so on a 420 dp row each field
    // gets 200 dp and the gap gets 20 dp.
    Row {
        // isError reads fieldErrors at the FIRST_NAME ordinal, so that list must stay in the same
        // order as UserVerificationFields; the last-name and unique-id fields rely on the same
        // rule.
        AppTextField(
            modifier = Modifier
                .scrollOnFocus(scrollState)
                .fillMaxWidth()
                .weight(1f)
                .autofill(listOf(AutofillType.PersonFirstName), onFirstNameChange)
                .semantics { testTag = ONBOARDING_REGISTER_FIRST_NAME_FIELD },
            value = userDetails.firstName ?: "",
            onValueChange = onFirstNameChange,
            isError = interactScreen.fieldErrors[UserVerificationFields.FIRST_NAME.ordinal],
            labelRes = R.string.first_name,
            placeholderRes = R.string.first_name,
            errorRes = R.string.validation_required_field,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
        Spacer(Modifier.weight(0.1f))
        AppTextField(
            modifier = Modifier
                .scrollOnFocus(scrollState)
                .fillMaxWidth()
                .weight(1f)
                .autofill(listOf(AutofillType.PersonLastName), onLastNameChange)
                .semantics { testTag = ONBOARDING_REGISTER_LAST_NAME_FIELD },
            value = userDetails.lastName ?: "",
            onValueChange = onLastNameChange,
            isError = interactScreen.fieldErrors[UserVerificationFields.LAST_NAME.ordinal],
            labelRes = R.string.last_name,
            placeholderRes = R.string.last_name,
            errorRes = R.string.validation_required_field,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
    }
    Spacer(Modifier.height(FieldSpacing))
    // dateOfBirth is held in epoch milliseconds. A null value opens the picker at
    // DEFAULT_BIRTHDAY_DATE, and a picked Date is stored back through date.time. maxDate is set to
    // the current time, taken again on each composition.
    val dateOfBirth = userDetails.dateOfBirth
    AppDatePicker(
        modifier = Modifier.semantics { testTag = ONBOARDING_REGISTER_DATE_OF_BIRTH_FIELD },
        mode = AppDatePickerMode.WHEELS,
        onClick = onDatePickerWheelsClicked,
        initialDate = if (dateOfBirth != null) Date(dateOfBirth) else DEFAULT_BIRTHDAY_DATE,
        maxDate = Date(),
        label = stringResource(R.string.birthday),
        hintRes = R.string.birthday_hint,
        onValueChange = { date ->
            onUserInteract(
                RegisterUpdate(
                    interactScreen,
                    viewState.copy(credentials = viewState.credentials.copy(dateOfBirth = date.time))
                )
            )
        }
    )
    Spacer(Modifier.height(FieldSpacing))

    // The gender toggle is left out, along with its spacer, when hideGender is set. Its label and
    // choices are Gender names passed through toDisplayName. A selection is mapped back by
    // comparing those display strings, and null is stored when none matches.
    if (viewState.hideGender.not()) {
        AppMultiToggleButton(
            modifier = Modifier
                .semantics { testTag = ONBOARDING_REGISTER_GENDER_FIELD }
                .fillMaxWidth(),
            enabled = false,
            selectedIndex = R.string.gender,
            label = (userDetails.gender?.name ?: "").toDisplayName(),
            toggleValues = Gender.values().map { it.name.toDisplayName() },
            onSelect = { selected ->
                localFocus.clearFocus()
                val gender = Gender.values().firstOrNull { it.name.toDisplayName() == selected }
                onUserInteract(
                    RegisterUpdate(
                        interactScreen,
                        viewState.copy(credentials = viewState.credentials.copy(gender = gender))
                    )
                )
            }
        )
        Spacer(Modifier.height(FieldSpacing))
    }
    // Resolved once here so the label, the toggle list and the reverse mapping all compare the
    // same strings.
    val male = stringResource(R.string.male)
    val female = stringResource(R.string.female)
    AppMultiToggleButton(
        modifier = Modifier
            .semantics { testTag = ONBOARDING_REGISTER_SEX_FIELD }
            .fillMaxWidth(),
        enabled = false,
        selectedIndex = R.string.sex,
        label = when (userDetails.sex) {
            // The when has no else, so it compiles only while M, F and null cover every value sex
            // can hold.
            Sex.M -> male
            Sex.F -> female
            null -> ""
        },
        toggleValues = listOf(female, male),
        onSelect = { selected ->
            localFocus.clearFocus()
            val sex = when (selected) {
                // The mapping works by string, not by position in the toggle list; any other
                // selection stores null and clears the sex.
                male -> Sex.M
                female -> Sex.F
                else -> null
            }
            onUserInteract(
                RegisterUpdate(
                    interactScreen,
                    viewState.copy(credentials = viewState.credentials.copy(sex = sex))
                )
            )
        }
    )
    Spacer(Modifier.height(SectionSpacing))
    Text(
        text = stringResource(R.string.sponsor_information),
        modifier = Modifier.fillMaxWidth(),
        style = AppTheme.typography.heading
    )
    Spacer(Modifier.height(FieldSpacing))
    // The company block shows only for a non-empty companyCode, which is what keeps the !! below
    // from failing.
    if (!userDetails.companyCode.isNullOrEmpty()) {
        Text(
            text = stringResource(R.string.company),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.label
        )
        Spacer(Modifier.height(FieldSpacing))
        Text(
            text = userDetails.companyCode!!,
            modifier = Modifier.padding(horizontal = TextHorizontalPadding),
            style = AppTheme.typography.body
        )
    }
    Spacer(Modifier.height(FieldSpacing))

    // ImeAction.Done on this last field ends the Next chain that starts at the name fields. Edits
    // store the unique id exactly as typed, and a null value shows as empty.
    AppTextField(
        modifier = Modifier
            .scrollOnFocus(scrollState)
            .fillMaxWidth()
            .semantics { testTag = ONBOARDING_REGISTER_UNIQUE_ID_FIELD },
        value = userDetails.uniqueId ?: "",
        onValueChange = { uniqueId: String ->
            onUserInteract(
                RegisterUpdate(
                    interactScreen,
                    viewState.copy(
                        credentials = viewState.credentials.copy(
                            uniqueId = uniqueId
                        )
                    )
                )
            )
        },
        isError = interactScreen.fieldErrors[UserVerificationFields.UNIQUE_ID.ordinal],
        labelRes = R.string.unique_id,
        placeholderRes = R.string.unique_id,
        errorRes = R.string.validation_required_field,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
    )
}

/**
 * Declared at top level so FieldsFormContent can read it; besides tagging updates, it holds the
 * fieldErrors flags this form shows.
 */
private val interactScreen = RegisterScreen.USER_VERIFICATION
