package com.hc360.myhealth.commons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.account.UserDetails
import app.theme.AppColors
import app.theme.AppTypography
import app.threading.StringResources
import com.hc360.core.DateUtils2
import com.hc360.entities.Gender
import com.hc360.myhealth.R
import com.hc360.uicommons.foundation.AppTheme
import java.text.SimpleDateFormat
import java.util.Date

/* What the read-only personal data block reads the theme, strings and profile under. */

/** The app theme's colours and typography, read in composition. */
object MathUtils {
    @Composable
    fun colors(composer: Composer): AppColors = AppTheme.colors

    @Composable
    fun typography(composer: Composer): AppTypography = AppTheme.typography
}

/** The label of each gender. */
object ComposeUtils {
    @StringRes
    fun genderLabelRes(gender: Gender): Int = when (gender) {
        Gender.FEMALE -> R.string.female_label
        Gender.MALE -> R.string.male_label
        Gender.NON_BINARY -> R.string.non_binary_label
    }
}

/** A colour of the theme read as a call. */
operator fun Color.invoke(): Color = this

internal fun AppTypography.titleStyle(): TextStyle = title

internal fun AppTypography.labelStyle(): TextStyle = label

/** The text of a string resource, read in composition. */
@Composable
internal fun StringResources.getString(@StringRes id: Int, composer: Composer): String = stringResource(id)

/** A date in the given pattern. */
internal fun DateUtils2.formatDate(date: Date, format: SimpleDateFormat): String = formatDate(date, simpleDateFormat = format)

/** The birthday, in milliseconds since the epoch. */
internal val UserDetails.birthDate: Long get() = birthday

internal val UserDetails.postalCode: String get() = postcode
