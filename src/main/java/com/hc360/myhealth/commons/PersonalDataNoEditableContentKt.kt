/*
 * Renders a read-only summary of a user's personal details from a UserDetails value, with an edit
 * button at the bottom. Fields are laid out as rows of label-over-value cells, with section
 * spacers between rows: name, birth date and gender, two address lines, city/state/zip, then
 * company code. Labels come from string resources resolved through the current composer, and
 * values are read straight from userDetails with no local state. The only interaction is the
 * button, which calls onEditClick with true; the caller decides what editing means.
 */
package com.hc360.myhealth.commons

import com.hc360.myhealth.invoke

import app.account.UserDetails
import app.threading.StringResources
import com.hc360.myhealth.commons.ComposeUtils
import app.theme.Dimens
import com.hc360.myhealth.commons.MathUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import com.hc360.core.DateUtils2
import com.hc360.uicommons.components.AppInputFields2
import java.util.Date
import com.hc360.myhealth.R

@Composable
fun PersonalDataNoEditableContent(userDetails: UserDetails, onEditClick: (Boolean) -> Unit) {
    // The outer column spans the full width and paints the themed background, so every row below
    // sits on the same surface and can use fillMaxWidth to fill the screen.
    Column(
        modifier = Modifier
            .background(color = MathUtils.colors(composer = currentComposer).background())
            .fillMaxWidth()
    ) {
        // Title text resolved from R.string.personal_information and styled with titleStyle; the
        // titleSpacing gap after it sets it apart from the first field row.
        Text(
            text = StringResources.getString(
                id = R.string.personal_information,
                composer = currentComposer
            ),
            style = MathUtils.typography(composer = currentComposer).titleStyle()
        )
        Spacer(
            modifier = Modifier.height(
                Dimens.titleSpacing()
            )
        )

        // Each child column takes weight 1f, so the row's width is split evenly between the cells:
        // with two cells, first name and last name each get half the width, whatever the lengths
        // of the values.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Every label in this composable follows the same pattern: a resource string with
                // labelStyle, a labelSpacing gap, then the value Text.
                Text(
                    text = StringResources.getString(
                        id = R.string.first_name,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )
                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )
                // Value texts pass no style, so they use the Text default rather than labelStyle,
                // which visually sets them apart from their labels.
                Text(
                    text = userDetails.firstName
                )
            }

            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = StringResources.getString(
                        id = R.string.last_name,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )
                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )
                Text(
                    text = userDetails.lastName
                )
            }
        }

        // sectionSpacing separates field rows, while the smaller-scope labelSpacing is used only
        // between a label and its own value.
        Spacer(
            modifier = Modifier.height(
                Dimens.sectionSpacing()
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = StringResources.getString(
                        id = R.string.date_of_birth,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )
                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )
                // The birth date is wrapped in java.util.Date and formatted with the pattern from
                // DateUtils2.dateFormat, so the displayed form depends entirely on that helper
                // rather than on the raw stored value.
                Text(
                    text = DateUtils2.formatDate(
                        date = Date(userDetails.birthDate),
                        format = DateUtils2.dateFormat()
                    )
                )
            }
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = StringResources.getString(
                        id = R.string.gender_label,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )

                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )

                // Gender is not shown raw: ComposeUtils.genderLabelRes turns the gender value into
                // a string resource id, which is then resolved like the labels, so the displayed
                // word follows the app's localized strings.
                Text(
                    text = StringResources.getString(
                        id = ComposeUtils.genderLabelRes(
                            gender = userDetails.gender
                        ),
                        composer = currentComposer
                    )
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                Dimens.sectionSpacing()
            )
        )

        // The address rows hold a single column with no weight, so that cell is sized by its
        // content rather than splitting the row.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                Text(
                    text = StringResources.getString(
                        id = R.string.address_line_1,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )

                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )

                Text(
                    text = userDetails.address1
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                Dimens.sectionSpacing()
            )
        )


        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                Text(
                    text = StringResources.getString(
                        id = R.string.address_line_2,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )

                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )

                // address2 may be null; falling back to an empty string keeps the label and
                // spacing in place and shows a blank value instead of the text "null".
                Text(
                    text = userDetails.address2 ?: ""
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                Dimens.sectionSpacing()
            )
        )


        // Three weighted columns share this row, so city, state and zip each get one third of the
        // width; for example, on a row 300 dp wide each cell is 100 dp, and long city names wrap
        // within that third.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = StringResources.getString(
                        id = R.string.city_label,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )

                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )

                Text(
                    text = userDetails.city
                )
            }


            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = StringResources.getString(
                        id = R.string.state_label,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )

                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )

                Text(
                    text = userDetails.state
                )
            }


            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = StringResources.getString(
                        id = R.string.zip_label,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )

                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )

                Text(
                    text = userDetails.postalCode
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                Dimens.sectionSpacing()
            )
        )

        // The company code has its own row and is displayed as stored, with no formatting or
        // fallback.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                Text(
                    text = StringResources.getString(
                        id = R.string.company_code,
                        composer = currentComposer
                    ),
                    style = MathUtils.typography(composer = currentComposer).labelStyle()
                )

                Spacer(
                    modifier = Modifier.height(
                        Dimens.labelSpacing()
                    )
                )

                Text(
                    text = userDetails.companyCode
                )
            }
        }

        // A final section gap keeps the edit button apart from the last field.
        Spacer(
            modifier = Modifier.height(
                Dimens.sectionSpacing()
            )
        )

        // The button fills the width and shows the edit_personal_data title with the ic_upload
        // icon. remember keyed on onEditClick keeps the same click lambda across recompositions
        // and rebuilds it only when the caller passes a new callback. A click always reports true
        // to onEditClick.
        AppInputFields2.IconTextButton(
            modifier = Modifier.fillMaxWidth(),
            titleResId = R.string.edit_personal_data,
            iconResId = R.drawable.ic_upload,
            onClick = remember(onEditClick) { { onEditClick(true) } }
        )
    }
}
