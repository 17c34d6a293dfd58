package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppColors
import app.theme.AppTypography
import com.hc360.uicommons.foundation.AppTheme

/** The colours of the app theme in effect (AppTheme.colors). */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = AppTheme.colors

/** The text styles of the app theme in effect (AppTheme.typography). */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = AppTheme.typography
