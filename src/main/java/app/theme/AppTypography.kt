package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Defaults are evaluated in order when an instance is built. Derived styles copy the earlier
 * parameter actually passed, so overriding body1 changes body1Bold unless body1Bold is also
 * passed. The same holds for body2, link and bodyAvatarInitials.
 */
data class AppTypography(
    val h1: TextStyle = TextStyle(fontFamily = FontFamilies.defaultFamily(), color = ThemeColors.default.value, fontWeight = FontWeight.Bold, fontSize = 40.sp, lineHeight = 52.sp),
    val h2: TextStyle = TextStyle(fontFamily = FontFamilies.defaultFamily(), color = ThemeColors.default.value, fontWeight = FontWeight.Bold, fontSize = 32.sp, lineHeight = 42.sp),
    val h3: TextStyle = TextStyle(fontFamily = FontFamilies.defaultFamily(), color = ThemeColors.default.value, fontWeight = FontWeight.Bold, fontSize = 28.sp, lineHeight = 36.sp),
    val h4: TextStyle = TextStyle(fontFamily = FontFamilies.defaultFamily(), color = ThemeColors.default.value, fontWeight = FontWeight.Bold, fontSize = 24.sp, lineHeight = 32.sp),
    val h5: TextStyle = TextStyle(fontFamily = FontFamilies.defaultFamily(), color = ThemeColors.default.value, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 28.sp),
    val h6: TextStyle = TextStyle(fontFamily = FontFamilies.defaultFamily(), color = ThemeColors.default.value, fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 24.sp),
    val body1: TextStyle = TextStyle(color = ThemeColors.default.value, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp),
    val body1Bold: TextStyle = body1.copy(fontWeight = FontWeight.Bold),
    val body2: TextStyle = TextStyle(color = ThemeColors.default.value, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 22.sp),
    val body2Bold: TextStyle = body2.copy(fontWeight = FontWeight.Bold),
    val body2Underline: TextStyle = body2.copy(textDecoration = TextDecoration.Underline),
    val bodyLarge: TextStyle = TextStyle(color = ThemeColors.default.value, fontWeight = FontWeight.Normal, fontSize = 24.sp, lineHeight = 32.sp),
    val bodyAvatarInitials: TextStyle = TextStyle(color = ThemeColors.default.value, fontWeight = FontWeight.Light, fontSize = 20.sp, lineHeight = 22.sp, letterSpacing = (-2).sp),
    val bodyAvatarInitials2: TextStyle = bodyAvatarInitials.copy(color = ThemeColors.default.accentValue, fontSize = 50.sp),
    val button: TextStyle = TextStyle(fontFamily = FontFamilies.defaultFamily(), color = ThemeColors.default.value, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, lineHeight = 20.sp),
    val caption: TextStyle = TextStyle(color = ThemeColors.default.value, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp),
    val captionSemiBold: TextStyle = TextStyle(color = ThemeColors.default.value, fontWeight = FontWeight.SemiBold, fontSize = 12.sp, lineHeight = 16.sp),
    val overLine: TextStyle = TextStyle(color = ThemeColors.default.value, fontWeight = FontWeight.Normal, fontSize = 10.sp, lineHeight = 15.sp),
    val link: TextStyle = TextStyle(color = ThemeColors.default.accentValue, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, lineHeight = 22.sp),
    val linkBold: TextStyle = link.copy(fontWeight = FontWeight.Bold)
)
