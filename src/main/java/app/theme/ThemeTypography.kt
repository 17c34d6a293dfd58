package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.hc360.uicommons.R

object ThemeTypography {
    // Four entries: regular and semi-bold weight, each upright and italic.
    val asapFamily: FontFamily = FontFamily(
        Font(R.font.asap_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.asap_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.asap_semibold, FontWeight.SemiBold, FontStyle.Normal),
        Font(R.font.asap_semibold_italic, FontWeight.SemiBold, FontStyle.Italic)
    )

    // asapFamily is set before typographyDefault, which reads it.
    val typographyDefault: AppTypography = AppTypography()
}
