/*
 * Draws a biometric result detail screen in Compose. BeldaZaResultScreen wraps everything in
 * AppScreenStateAware, passing it the loading flag, the error and a retry that sends a reload
 * event through onAction, and its content lambda calls BeldaZaResultContent. That composable reads
 * the result detail from the view state and stacks the name, a card with the value, risk bar, risk
 * level, ideal range, test date and optional points banner, then the description and an optional
 * take-action section. The card's measured width is kept in local state and handed to
 * RiskFactorBar, which places a marker over the segment for the detail's risk color above a
 * gradient bar. Link taps in the description go out through onAction as OpenBrowser actions.
 */
package com.hc360.myhealth.biometric.results

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.beldaza.BeldaZaResultEvent
import app.beldaza.OpenBrowser
import app.beldaza.BeldaZaResultViewState
import com.hc360.core.formatDate
import com.hc360.entities.BiometricRiskColor
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.AppHtmlText as HtmlText
import com.hc360.uicommons.components.AppMarkdownText as appMarkdownText
import app.threading.StringResources
import formatting.formatString
import app.theme.Dimens
import java.util.Date

@Composable
fun BeldaZaResultScreen(
    beldaZaDate: Date,
    viewState: BeldaZaResultViewState,
    onBack: () -> Unit,
    onAction: (BeldaZaResultUiAction) -> Unit,
) {
    // Remembered so the scroll position handed to AppScreenStateAware survives recomposition.
    val scrollState = rememberScrollState()
    // isEmptyState is fixed to false, and retry reuses the onAction callback, so the reload event
    // and UI actions share one channel to the caller.
    AppScreenStateAware(
        state = scrollState,
        isLoading = viewState.isLoading,
        isEmptyState = false,
        error = viewState.error,
        retry = { onAction(BeldaZaResultEvent.ReloadInteract) },
        headerContent = { AppTopBar(title = "", navIconRes = R.drawable.ic_arrow_back, onNavigationClick = onBack) },
    ) {
        BeldaZaResultContent(
            beldaZaDate = beldaZaDate,
            viewState = viewState,
            onBack = onBack,
            onAction = onAction,
        )
    }
}

@Composable
fun BeldaZaResultContent(
    beldaZaDate: Date,
    viewState: BeldaZaResultViewState,
    onBack: () -> Unit,
    onAction: (action: BeldaZaResultUiAction) -> Unit,
) {
    // Needed to turn the pixel width from onSizeChanged into dp.
    val density = LocalDensity.current
    // Width of the result card, used to lay out the risk factor bar
    var width by remember { mutableStateOf(0.dp) }
    // The detail must be present whenever this composes, because the !! throws on null.
    val detail = viewState.beldaZaResultDetail!!
    Column(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = Dimens.paddingMedium)
        ) {
            Spacer(Modifier.height(Dimens.paddingMedium))
            Text(
                text = detail.name,
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(Dimens.paddingMedium))
            // On the first frame width is still 0.dp, so RiskFactorBar lays out with zero-width
            // segments. When onSizeChanged reports the card's real width, the state write triggers
            // recomposition with the correct value.
            Column(
                Modifier
                    .onSizeChanged { width = with(density) { it.width.toDp() } }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dimens.paddingMedium))
                    .background(AppTheme.colors.surface)
            ) {
                Column(
                    Modifier
                        .padding(top = Dimens.paddingMedium)
                        .padding(horizontal = Dimens.paddingMedium)
                ) {
                    Text(
                        text = detail.value,
                        style = AppTheme.typography.headline,
                    )
                    Spacer(Modifier.height(Dimens.paddingMedium))
                    RiskFactorBar(width, detail.riskColor)
                    Spacer(Modifier.height(Dimens.paddingMedium))
                    // The risk level is inserted into a string resource and rendered as HTML, so
                    // markup in the template or the level is interpreted rather than shown
                    // literally.
                    HtmlText(
                        modifier = Modifier.fillMaxWidth(),
                        text = formatString(
                            StringResources.getString(R.string.beldaza_summary_risk_factors_risk_level),
                            detail.riskLevel,
                        ),
                        style = AppTheme.typography.body,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(Dimens.paddingMedium))
                    Row(
                        modifier = Modifier
                            .background(AppTheme.colors.background, RoundedCornerShape(Dimens.paddingTiny))
                            .padding(horizontal = Dimens.paddingSmall, vertical = Dimens.paddingTiny),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Top),
                            tint = AppTheme.colors.iconTint,
                        )
                        Spacer(Modifier.width(Dimens.paddingSmall))
                        Text(
                            text = formatString(StringResources.getString(R.string.ideal_range), detail.idealRangeValue),
                        )
                    }
                    Spacer(Modifier.height(Dimens.paddingXSmall))
                    Text(
                        text = formatString(
                            StringResources.getString(R.string.tested_on),
                            beldaZaDate.formatDate(),
                        ),
                        style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
                    )
                }
                // The banner appears only when both point values exist. With 3 received out of 5
                // possible, "+3/5" goes into the uppercased your_points template. Otherwise a
                // larger spacer keeps the card's bottom edge padded.
                if (detail.pointsReceived != null &&
                    detail.pointsPossible != null
                ) {
                    Spacer(Modifier.height(Dimens.paddingXSmall))
                    Text(
                        text = formatString(
                            StringResources.getString(R.string.your_points).uppercase(),
                            "+${detail.pointsReceived}/${detail.pointsPossible}",
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.primary)
                            .padding(horizontal = Dimens.paddingMedium, vertical = Dimens.paddingTiny),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.caption.copy(
                            color = AppTheme.colors.background,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                } else {
                    Spacer(Modifier.height(Dimens.paddingLarge))
                }
            }
            Spacer(Modifier.height(Dimens.paddingXLarge))
            // The name is wrapped in a bold tag ahead of the description. Every link tapped in the
            // resulting HTML is sent out as OpenBrowser with the link value.
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                text = "<b>${detail.name}</b>: ${detail.description}",
                style = AppTheme.typography.body,
                onLinkClick = { onAction(OpenBrowser(it)) },
            )
            Spacer(Modifier.height(Dimens.paddingLarge))
            // isNullOrBlank skips the whole section for null, empty or whitespace-only text, which
            // is also what makes the later !! hold.
            if (!detail.takeActionHtml.isNullOrBlank()) {
                Text(
                    text = StringResources.getString(R.string.take_action),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.subtitle,
                )
                Spacer(Modifier.height(Dimens.paddingXSmall))
                appMarkdownText(Modifier.fillMaxWidth(), detail.takeActionHtml!!, AppTheme.typography.body)
                Spacer(Modifier.height(Dimens.paddingLarge))
            }
        }
    }
}

/**
 * Draws two stacked pieces into the caller's column: a row holding at most one marker arrow, and
 * below it a rounded gradient bar. Both use the same horizontal padding so the marker lines up
 * over the bar.
 */
@Composable
fun RiskFactorBar(width: Dp, riskColor: BiometricRiskColor) {
    val density = LocalDensity.current
    // The usable colors are the enum values minus UNKNOWN, in declaration order. If riskColor is
    // UNKNOWN, indexOf returns -1, no loop index matches, and no marker is drawn.
    val riskColors = BiometricRiskColor.values().filter { it != BiometricRiskColor.UNKNOWN }
    val selectedRiskIndex = riskColors.indexOf(riskColor)
    val markerSize = 15.dp
    val horizontalPadding = Dimens.paddingXL
    // Each segment takes an equal share of the width left after padding on both sides. For
    // example, a 300dp card with 20dp padding and four colors gives (300 - 40) / 4 = 65dp per
    // segment.
    val segmentWidth = (width - 2 * horizontalPadding) / riskColors.size
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
    ) {
        // Only the selected index emits a Row. Its weight of 1f with fill set to true therefore
        // gives it the entire padded width as the space to offset the marker within.
        riskColors.forEachIndexed { index, _ ->
            if (index == selectedRiskIndex) {
                // The spacer shifts the marker by a quarter of its own size plus index segment
                // widths. With 65dp segments and index 2, that is 3.75 + 130 = 133.75dp from the
                // padded left edge.
                Row(Modifier.weight(1f, true)) {
                    // Moves the marker over the segment of the selected risk color
                    Spacer(
                        Modifier.width(
                            markerSize / 4 + with(density) { (segmentWidth.toPx() * index).toDp() }
                        )
                    )
                    // The marker's width is fixed at markerSize. That is the same value used in
                    // the offset above, so changing one without the other moves the arrow off its
                    // segment.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_drop_down_outline),
                        contentDescription = null,
                        modifier = Modifier.width(markerSize),
                        tint = AppTheme.colors.primary,
                    )
                }
            }
        }
    }

    // This Box is a separate child of the caller's column, so it lands below the marker row rather
    // than overlapping it.
    Box {
        // Height is applied before padding, so the bar stays 12dp tall and is inset horizontally
        // by the same amount as the marker row.
        val barModifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .padding(horizontal = horizontalPadding)
        val barShape = RoundedCornerShape(Dimens.paddingMedium)
        // The gradient always uses these three fixed risk colors, whatever the selected color or
        // the number of segments. Each is resolved through StringResources.resolveColor and drawn
        // at half opacity.
        val gradientColors = listOf(BiometricRiskColor.IDEAL, BiometricRiskColor.MODERATE, BiometricRiskColor.VERY_HIGH)
            .map { StringResources.resolveColor(it).copy(alpha = 0.5f) }
        Box(
            modifier = barModifier.background(Brush.linearGradient(gradientColors), barShape)
        )
    }
}
