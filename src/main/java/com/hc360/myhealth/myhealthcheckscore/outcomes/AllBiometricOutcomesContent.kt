/*
 * Renders a screen with a back button and a list of every biometric outcome in the view state,
 * each row's trailing text coming from getOutcomeRewardDisplay. AllBiometricOutcomesContent hands
 * loading, error and retry to AppScreenStateAware and fills its content slot with a lazy list.
 * Every row shares the screen-wide showDetails flag and date. Rows always ask for the inactive
 * form, so only the AllOutcome branches of the reward function decide their label, and the
 * returned colour name is not read by the row.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.hc360.core.formatDate
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.RewardType
import com.hc360.uicommons.components.AppRowItemLayout
import com.hc360.uicommons.components.AppScreenStateAware
import biometricoutcomes.ViewState
import app.account.AllOutcome
import app.account.OutcomeSummary
import app.form.OutcomeDisplayItem as OutcomeDisplay
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.foundation.AppTheme as MathUtils
import androidx.compose.ui.Modifier
import java.util.Date

@Composable
fun AllBiometricOutcomesContent(
    viewState: ViewState,
    onBack: () -> Unit,
    onRetry: () -> Unit
){
    // A null outcome list becomes empty, so the list shows no rows instead of failing;
    // isEmptyState is fixed to false, so no empty-state view is requested either.
    val outcomes = viewState.outcomes ?: emptyList()
    val date = viewState.date
    val showDetails = viewState.showDetails

    AppScreenStateAware(
        isEmptyState = false,
        isLoading = viewState.isLoading,
        error = viewState.error,
        retry = onRetry,
        headerContent = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back"
                )
            }
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Each row gets the same date and showDetails, so every subtitle shows one shared date
            // rather than a per-outcome one.
            items(outcomes) { outcome ->
                BiometricOutcomeAllItem(
                    outcome = outcome,
                    showDetails = showDetails,
                    date = date
                )
            }
        }
    }
}

@Composable
fun BiometricOutcomeAllItem(
    outcome: AllOutcome,
    showDetails: Boolean,
    date: Date?
){
    // isActive is false here, so the label comes from the AllOutcome branches: the possible amount
    // with showDetails, or the amount coloured by isRewarded without it.
    val reward = getOutcomeRewardDisplay(outcome, showDetails, isActive = false)
    
    AppRowItemLayout(
        modifier = Modifier.background(MathUtils.colors.surface, AppTheme.shapes.card),
        showDivider = true,
        dividerColor = MathUtils.colors.onSurface,
        startIcon = {
            Icon(
                imageVector = Icons.Default.CheckCircle,
                contentDescription = outcome.name
            )
        },
        title = outcome.name,
        subtitle = if (date != null) date.formatDate() else "--",
        subtitleStyle = MathUtils.typography.caption.copy(color = MathUtils.colors.secondaryText),
        trailingContent = { Text(text = reward.getLabel()) }
    )
}

// Builds the reward label and its colour; summaries with differing minimum and maximum show a range.
fun getOutcomeRewardDisplay(outcome: Any, showDetails: Boolean, isActive: Boolean): OutcomeDisplay {
    // Values are truncated, not rounded: 12.9 in POINT gives "12 PTS", in CASH "$12", and any
    // other currency prints the raw float "12.9".
    val format: (Float, RewardType, Boolean) -> String = { value, type, _ ->
        when (type) {
            RewardType.POINT -> "${value.toInt()} PTS"
            RewardType.CASH -> "\$${value.toInt()}"
            else -> value.toString()
        }
    }
    // With showDetails the label shows the reward on offer whether or not it was earned, always
    // grey; without it the label reflects what was earned, green when earned.
    return if (showDetails) {
        if (isActive && outcome is OutcomeSummary) {
            val type = outcome.currency
            // Unparseable amounts count as 0, so a bad minAmount with maxAmount "10" in POINT
            // still renders the range "0 - 10 PTS".
            val minValue = outcome.minAmount.toFloatOrNull() ?: 0f
            val maxValue = outcome.maxAmount.toFloatOrNull() ?: 0f
            // A range appears only for non-tier summaries whose bounds differ: minAmount "5" and
            // maxAmount "20" in CASH give "$5 - $20". A tier, or equal bounds, falls back to the
            // maximum alone, such as "20 PTS"; other currencies print only the maximum.
            val text = if (outcome.type != ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER && minValue != maxValue) {
                when (type) {
                    RewardType.POINT -> "${minValue.toInt()} - ${maxValue.toInt()} PTS"
                    RewardType.CASH -> "\$${minValue.toInt()} - \$${maxValue.toInt()}"
                    else -> maxValue.toString()
                }
            } else {
                format(maxValue, type, false)
            }
            OutcomeDisplay(text, "grey")
        } else if (outcome is AllOutcome) {
            val value = outcome.amount.toFloatOrNull() ?: 0f
            val type = outcome.currency
            OutcomeDisplay(format(value, type, false), "grey")
        } else {
            OutcomeDisplay("", "grey")
        }
    } else if (isActive && outcome is OutcomeSummary) {
        // A null or unparseable rewardedAmount counts as 0, so nothing earned renders the zero
        // amount in grey, such as "0 PTS".
        val earned = outcome.rewardedAmount?.toFloatOrNull() ?: 0f
        if (earned > 0f) {
            OutcomeDisplay(format(earned, outcome.currency, true), "green")
        } else {
            OutcomeDisplay(format(0f, outcome.currency, false), "grey")
        }
    } else if (!isActive && outcome is AllOutcome) {
        val value = outcome.amount.toFloatOrNull() ?: 0f
        // The same amount is shown either way; isRewarded only switches the colour between green
        // and grey.
        if (outcome.isRewarded) {
            OutcomeDisplay(format(value, outcome.currency, true), "green")
        } else {
            OutcomeDisplay(format(value, outcome.currency, false), "grey")
        }
    } else {
        // Any other combination, such as an OutcomeSummary with isActive false, gets an empty grey
        // label.
        OutcomeDisplay("", "grey")
    }
}
