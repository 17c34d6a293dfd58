/*
 * Draws an appointment card on the theme's card background and shape, stacking the location name,
 * its address and the appointment date, each followed by the same spacing.
 */
package com.hc360.myhealth.biometric.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.BeldaZaLocation
import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.core.DateUtils
import com.hc360.core.formatterDisplayAppointment
import java.util.Date

@Composable
fun AppointmentCardContent(
    location: BeldaZaLocation,
    date: Date
) {
    // Only top padding is set here, and the Spacer after the last text gives the matching gap at
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.cardBackground,
                shape = AppTheme.shapes.card
            )
            .padding(horizontal = Dimens.horizontalPadding)
            .padding(top = Dimens.spacing)
    ) {
        Text(
            text = location.name,
            style = AppTheme.typography.heading
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        Text(
            text = location.address,
            style = AppTheme.typography.body
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        // DateUtils.formatDate with formatterDisplayAppointment turns the date into text, so the
        // display form is set by that formatter, not here.
        Text(
            text = DateUtils.formatDate(
                date,
                formatterDisplayAppointment
            ),
            style = AppTheme.typography.heading
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))
    }
}
