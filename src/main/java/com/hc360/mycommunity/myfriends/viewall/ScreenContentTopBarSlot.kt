/*
 * Draws an elevated top bar that reacts to the given list state. The bar's title comes from the
 * textRes resource, R.string.title_myfriend is passed as its own textRes, and a tap on the leading
 * icon calls onRetry.
 */
package com.hc360.mycommunity.myfriends.viewall

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.Composable
import app.threading.StringResources
import com.hc360.mycommunity.R
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar

internal class ScreenContentTopBarSlot(
	private val listState: e_2,
	private val onRetry: () -> Unit,
	private val textRes: Int
) {
	@Composable
	operator fun invoke() = AppElevatedTopContent(
		listState = listState,
		containerTopBar = {
			AppTopBar(
				textRes = R.string.title_myfriend,
				onLeadingIconClick = onRetry,
				title = StringResources.stringResource(textRes)
			)
		}
	)
}
