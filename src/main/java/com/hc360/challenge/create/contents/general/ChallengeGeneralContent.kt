/*
 * Renders the general step of challenge creation as a scrolling form for name, description,
 * categories, duration, start date and cover image. Each field reads from the passed
 * ChallengeDetailEditable. On change, it copies the challenge with one property altered and hands
 * it to emitChallengeEdit, which wraps it in an UpdateChallenge tagged with the GENERAL screen for
 * onUpdate. Error flags come from that screen's enabledFields, indexed by GeneralFields ordinals.
 * Category and image picking are left to the caller through onCategoryClick and
 * onImagePickerClick, so the composable holds no state beyond its scroll position.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.ChallengeDetailEditable
import app.challenge.view.UpdateChallenge
import app.theme.Dimens
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.challenge.create.GeneralFields
import com.hc360.challenge.create.contents.common.CategoriesPickerSection
import com.hc360.uicommons.components.AppCoverImage
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppTextField
import formatting.formatDimensions
import java.util.Calendar

/**
 * Every change copies the current challenge parameter, so the caller must pass the updated object
 * back before the next edit, or the next edit overwrites the earlier one.
 */
@Composable
fun ChallengeGeneralContent(
    challenge: ChallengeDetailEditable,
    onCategoryClick: () -> Unit,
    showCategories:Boolean,
    onImagePickerClick: () -> Unit,
    onUpdate: (UpdateChallenge) -> Unit,
) {



    // Remembered so the scroll offset survives recomposition while fields are typed into.
    val scrollState = rememberScrollState()

    Box(contentAlignment = Alignment.Center) {


                Column(verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.dp16, vertical = 0.dp)
                        .verticalScroll(scrollState)) {

                Spacer(modifier = Modifier.height(16.dp))
                // A null name shows as empty; the error flag is the GENERAL screen's enabledFields
                // entry at the NAME ordinal.
                AppTextField(modifier = Modifier.fillMaxWidth(),
                    value = challenge.name ?: "",
                    onValueChange = { emitChallengeEdit(onUpdate, challenge.copy(name = it)) },
                    labelRes = R.string.text_name,
                    placeholderRes = R.string.text_name,
                    isError = screen.enabledFields[GeneralFields.NAME.ordinal],
                    errorRes = R.string.this_field_is_required,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next))

                Spacer(modifier = Modifier.height(8.dp))
                // Allows up to 150 characters shown over at most four lines, and unlike the name
                // field it does not move focus on with Next.
                AppTextField(modifier = Modifier.fillMaxWidth(),
                    value = challenge.description ?: "",
                    onValueChange = { emitChallengeEdit(onUpdate, challenge.copy(description = it)) },
                    labelResId = R.string.s_description,
                    placeholderResId = R.string.challenge_description_placeholder,
                    isError = screen.enabledFields[GeneralFields.DESCRIPTION.ordinal],
                    errorMessage = stringResource(R.string.this_field_is_required),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default),
                    maxLength = 150,
                    singleLine = false,
                    maxLines = 4
                )
                Spacer(modifier = Modifier.height(Dimens.dp4))
                // When showCategories is false, isRequired is null; otherwise it carries the
                // screen's CATEGORIES flag. Categories default to an empty list when absent.
                CategoriesPickerSection(modifier = Modifier.fillMaxWidth(),
                    isRequired = if(!showCategories) null else  screen.enabledFields[GeneralFields.CATEGORIES.ordinal],
                    categories = challenge.categories.orEmpty(),
                    onClick = onCategoryClick
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Both null and 0 days show as an empty field. Typed text maps as follows: blank
                // becomes 0, digits become their number ("12" to 12), and anything toIntOrNull
                // rejects, such as "1a", is dropped with no update, so the field keeps its last
                // value.
                AppTextField(modifier = Modifier.fillMaxWidth(),
                    value = "${challenge.durationDays.run { if (this == null || this == 0) "" else this.toString() }}",
                    onValueChange = {
                        val days = if (it.isBlank()) 0 else it.toIntOrNull()
                        if (days != null) emitChallengeEdit(onUpdate, challenge.copy(
                            durationDays = days))
                    },
                    labelResId = R.string.how_many_days,
                    isError = screen.enabledFields[GeneralFields.DURATION.ordinal],
                    errorMessage = stringResource(R.string.this_field_is_required),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next))
                Spacer(modifier = Modifier.height(Dimens.dp16))

                // The earliest selectable date is tomorrow, recomputed from the current time on
                // each recomposition; a picked date replaces startDate.
                AppDatePicker(
                    initialDate = challenge.startDate,
                    minDate = Calendar.getInstance().also {
                        it.add(Calendar.DATE, 1)
                    }.time,
                    label = stringResource(R.string.start_date),
                    trailingIconRes = R.drawable.ic_calendar
                ) {
                    emitChallengeEdit(onUpdate, challenge.copy(startDate = it))
                }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The hint text is filled by formatDimensions with 500 and 350. Clearing sets
                    // coverPath to null here, while choosing a new image is left to
                    // onImagePickerClick.
                    AppCoverImage(
                        modifier = Modifier.fillMaxWidth(),
                        placeholderDescription = R.string.uplaod_or_replace_image_cover,
                        contentDescription = formatDimensions(stringResource(R.string.challenge_image_size_hint), 500, 350),
                        imageUrl = challenge.coverPath,
                        onSelectImage = onImagePickerClick,
                        onClear = {
                            emitChallengeEdit(onUpdate, challenge.copy(coverPath = null))
                        })
                Spacer(modifier = Modifier.height(Dimens.dp24))
            }

    }
}

/**
 * Shared by the composable's error lookups and by emitChallengeEdit, so every update from this
 * file is tagged GENERAL.
 */
private val screen = CreateChallengeScreen.GENERAL

// Reports the edited challenge, together with its type, for the general screen.
private fun emitChallengeEdit(onUpdate: (UpdateChallenge) -> Unit, challenge: ChallengeDetailEditable) =
    onUpdate(UpdateChallenge(screen = screen, type = challenge.type, challenge = challenge))
