/*
 * Shows a fixed markdown text about biometric outcome rewards in a full-width box. The box is
 * capped at 300dp high and scrolls vertically, so longer text stays reachable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.components.AppMarkdownText as appMarkdownText
import app.theme.Dimens

@Composable
internal fun BiometricOutcomesDescription() {
    // Modifier order matters here. heightIn caps the viewport before verticalScroll, so the scroll
    // area never grows past 300dp. The padding comes after the scroll, so it sits inside the
    // scrolled content and moves with it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 300.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.horizontalPadding)

    ) {
        appMarkdownText(
            markdown = "Biometric outcome health rewards are incentives offered to individuals based on the achievement or maintenance of specific health metrics, such as body mass index (BMI), blood pressure, cholesterol levels, or blood glucose. These programs aim to promote long-term health improvements by tying rewards\u2014often in the form of reduced insurance premiums, gift cards, or wellness points\u2014to measurable outcomes rather than just participation. For example, instead of simply attending a health seminar or logging meals, individuals might earn a reward for lowering their systolic blood pressure by a certain number of points or maintaining a healthy BMI over a sustained period. This approach helps shift focus from short-term actions to sustained, outcome-driven behaviors. Employers and health plans increasingly use these models to control healthcare costs and motivate healthier lifestyles. Critics argue they may disadvantage those with chronic conditions or genetic predispositions, but proponents believe with proper support, these rewards can foster meaningful, equitable health changes."
        )
    }
}
