/*
 * Renders the onboarding page with the pages image and texts. On devices below Android 13 (API
 * 33), a full-width next button appears beneath it.
 */
package com.hc360.onboarding.onboarding

import android.os.Build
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

internal class PagesTabsContentBlock(
	private val onClick: () -> Unit,
) {
	@Composable
	operator fun invoke() {
		Column {
			// Weight 1f gives the page all the height the button leaves, which keeps the button at
			// the bottom.
			Box(Modifier.weight(1f)) {
			PageOnboardingContent(
				imageResId = R.drawable.img_onb_pages,
				titleResId = R.string.onboarding_pages_title,
				messageResId = R.string.onboarding_pages_description,
			)
			}
			// From API 33 on, no button is rendered, so this block never calls onClick there.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
				AppButton(
					Modifier
						.padding(Dimens.dp16)
						.fillMaxWidth(),
					text = androidx.compose.ui.res.stringResource(R.string.onboarding_btn_next), enabled = true, loading = false, leadingIcon = null, trailingIcon = null, outlined = false, primary = true,
					onClick = remember(onClick) {
						PagesClickAction(onClick)
					}
				)
			}
		}
	}
}
