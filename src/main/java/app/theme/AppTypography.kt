/*
 * Holds the app's text styles as Compose TextStyle values with defaults, so a theme can replace
 * single styles through constructor arguments. Headings h1 to h6 and button use
 * ThemeTypography.asapFamily while the rest leave the family unset; every style uses
 * primaryHCNavy100 except link, linkBold and bodyAvatarInitials2, which use accent. The role-name
 * getters below return one of the fields on each read, so they follow whatever styles the caller
 * passed.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Default expressions read earlier parameters, so passing a custom body1 also changes body1Bold
 * unless body1Bold is passed too; the same holds for body2 with body2Bold and body2Underline,
 * bodyAvatarInitials with bodyAvatarInitials2, and link with linkBold. Example: body1 passed at
 * 18.sp yields body1Bold at 18.sp with bold weight.
 */
data class AppTypography(
    val h1: TextStyle = TextStyle(fontFamily = ThemeTypography.asapFamily, color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Bold, fontSize = 40.sp, lineHeight = 52.sp),
    val h2: TextStyle = TextStyle(fontFamily = ThemeTypography.asapFamily, color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Bold, fontSize = 32.sp, lineHeight = 42.sp),
    val h3: TextStyle = TextStyle(fontFamily = ThemeTypography.asapFamily, color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Bold, fontSize = 28.sp, lineHeight = 36.sp),
    val h4: TextStyle = TextStyle(fontFamily = ThemeTypography.asapFamily, color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Bold, fontSize = 24.sp, lineHeight = 32.sp),
    val h5: TextStyle = TextStyle(fontFamily = ThemeTypography.asapFamily, color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 28.sp),
    val h6: TextStyle = TextStyle(fontFamily = ThemeTypography.asapFamily, color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 24.sp),
    val body1: TextStyle = TextStyle(color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp),
    val body1Bold: TextStyle = body1.copy(fontWeight = FontWeight.Bold),
    val body2: TextStyle = TextStyle(color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 22.sp),
    val body2Bold: TextStyle = body2.copy(fontWeight = FontWeight.Bold),
    val body2Underline: TextStyle = body2.copy(textDecoration = TextDecoration.Underline),
    val bodyLarge: TextStyle = TextStyle(color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Normal, fontSize = 24.sp, lineHeight = 32.sp),
    val bodyAvatarInitials: TextStyle = TextStyle(color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Light, fontSize = 20.sp, lineHeight = 22.sp, letterSpacing = (-2).sp),
    val bodyAvatarInitials2: TextStyle = bodyAvatarInitials.copy(color = ThemeColors.colorsDefault.accent, fontSize = 50.sp),
    val button: TextStyle = TextStyle(fontFamily = ThemeTypography.asapFamily, color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, lineHeight = 20.sp),
    val caption: TextStyle = TextStyle(color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp),
    val captionSemiBold: TextStyle = TextStyle(color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.SemiBold, fontSize = 12.sp, lineHeight = 16.sp),
    val overLine: TextStyle = TextStyle(color = ThemeColors.colorsDefault.primaryHCNavy100, fontWeight = FontWeight.Normal, fontSize = 10.sp, lineHeight = 15.sp),
    val link: TextStyle = TextStyle(color = ThemeColors.colorsDefault.accent, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, lineHeight = 22.sp),
    val linkBold: TextStyle = link.copy(fontWeight = FontWeight.Bold)
) {
    // Role names that screens read, each one of the styles above.
    val body: TextStyle get() = body1
    // bodyRegular and bodyMedium both give body1 at 16.sp with normal weight, not a medium weight.
    val bodyRegular: TextStyle get() = body1
    val bodyMedium: TextStyle get() = body1
    val description: TextStyle get() = body2
    val bodySmall: TextStyle get() = body2
    val label: TextStyle get() = body2
    val cardMessage: TextStyle get() = body2
    // titleLarge and headline give h4 at 24.sp bold, smaller than the 28.sp h3.
    val titleLarge: TextStyle get() = h4
    val headline: TextStyle get() = h4
    val title: TextStyle get() = h5
    // overline differs from the overLine field only in letter case and returns it.
    val overline: TextStyle get() = overLine
    val header: TextStyle get() = h5
    val heading: TextStyle get() = h5
    val titleMedium: TextStyle get() = h6
    val titleBold: TextStyle get() = h6
    val cardTitle: TextStyle get() = h6
    val sectionTitle: TextStyle get() = h6
    val sectionHeader: TextStyle get() = h6
    val reward: TextStyle get() = h6
    // Four spellings of subtitle give body1Bold, while subtitle2 below gives body2Bold.
    val subheading: TextStyle get() = body1Bold
    val subtitle: TextStyle get() = body1Bold
    val subtitle1: TextStyle get() = body1Bold
    val subTitle: TextStyle get() = body1Bold
    val subtitle2: TextStyle get() = body2Bold
    val labelMedium: TextStyle get() = body2Bold
    val tabLabel: TextStyle get() = body2Bold
    val pbMedium: TextStyle get() = body2Bold
    // labelSmall is captionSemiBold at 12.sp, while footnote is caption at the same size with
    // normal weight.
    val labelSmall: TextStyle get() = captionSemiBold
    val footnote: TextStyle get() = caption
    // textXs is the 10.sp overLine style, the smallest here; textL and emoji share the 24.sp
    // bodyLarge.
    val textXs: TextStyle get() = overLine
    val textL: TextStyle get() = bodyLarge
    val emoji: TextStyle get() = bodyLarge
}
