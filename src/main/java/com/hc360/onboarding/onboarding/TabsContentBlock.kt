/*
 * Renders the tabs onboarding page, with its image, texts and Dimens.contentSpacing image padding.
 * A full-width next button below it is shown on every API level.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.hc360.onboarding.R
import com.hc360.uicommons.components.AppButton
import app.theme.Dimens

internal class TabsContentBlock(
	private val onClick: () -> Unit,
) {
	@Composable
	operator fun invoke() {
		Column {
			// Weight 1f lets the page take the column's remaining height, so the button sits at
			// the bottom.
			Box(Modifier.weight(1f)) {
			PageOnboardingContent(
				R.drawable.img_onb_tabs,
				R.string.onboarding_tabs_title,
				R.string.onboarding_tabs_description,
				R.string.onboarding_tabs_subtitle,
				imagePadding = Dimens.contentSpacing
			)
			}
			AppButton(
				Modifier
					.padding(Dimens.dp16)
					.fillMaxWidth(),
				text = androidx.compose.ui.res.stringResource(R.string.onboarding_btn_next), enabled = true, loading = false, leadingIcon = null, trailingIcon = null, outlined = false, primary = true,
				onClick = remember(onClick) {
					TabsClickAction(onClick)
				}
			)
		}
	}
}
