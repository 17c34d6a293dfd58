package com.hc360.uicommons.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.material.T_2
import app.builders.ComposeUtils
import com.hc360.entities.UserStatus
import app.theme.AppColors
import app.theme.AppTypography

internal class AppUserRowKt_AppUserRow_2(
    private val secondaryText: String?,
    private val colleagueStatus: UserStatus,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        if ((flags and 0xB) == 0x2 && (composer as Composer).d0()) {
            (composer as Composer).w0()
            return
        }
        // A null secondaryText composes nothing at all.
        if (secondaryText != null) {
            val alignment = TextAlign.a()

            val textStyle: TextStyle
            // ANONYMIZED colleagues get the PrimaryNavy50 color and every other status gets
            // SecondarySeaFoam100. Apart from the color, both branches build the style the same
            // way.
            when (colleagueStatus) {
                UserStatus.ANONYMIZED -> {
                    val composerImpl = composer as Composer
                    // The outer E0 key differs per branch so the two paths stay distinct. Each E0
                    // here is matched by a J(false) below, and the inner one closes before the
                    // color is applied.
                    composerImpl.E0(529659510)
                    composerImpl.E0(-1354070345)
                    val typographyColors = ComposeUtils.getCachedTextStyle(
                        composerImpl,
                        false,
                        composerImpl.z(AppThemeLocals.getLocalTypography()) as AppTypography,
                        -394401448
                    )
                    val extendedColors = composerImpl.z(AppThemeLocals.getLocalColors()) as AppColors
                    composerImpl.J(false)
                    val updatedColor = extendedColors.getPrimaryNavy50()
                    textStyle = TextStyle.b(typographyColors, updatedColor, 0L, null, null, 0L, null, null, 0L, null, 0xFFFFFE)
                    composerImpl.J(false)
                }
                else -> {
                    val composerImpl = composer as Composer
                    composerImpl.E0(529659614)
                    composerImpl.E0(-1354070345)
                    val typographyColors = ComposeUtils.getCachedTextStyle(
                        composerImpl,
                        false,
                        composerImpl.z(AppThemeLocals.getLocalTypography()) as AppTypography,
                        -394401448
                    )
                    val extendedColors = composerImpl.z(AppThemeLocals.getLocalColors()) as AppColors
                    composerImpl.J(false)
                    val updatedColor = extendedColors.getSecondarySeaFoam100()
                    textStyle = TextStyle.b(typographyColors, updatedColor, 0L, null, null, 0L, null, null, 0L, null, 0xFFFFFE)
                    composerImpl.J(false)
                }
            }

            // Bits 13–15 of changed move to bits 1–3. Since 14 is binary 1110, bit 0 is always
            // cleared.
            val shiftedMask = (changed shr 12) and 14
            T_2.b(
                secondaryText,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign(alignment),
                0L,
                0,
                false,
                1,
                0,
                null,
                textStyle,
                composer,
                shiftedMask,
                0xC00,
                0xDDFE
            )
        }
    }
}
