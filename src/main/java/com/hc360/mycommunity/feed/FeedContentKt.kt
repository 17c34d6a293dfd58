/*
 * Renders the community feed as a paged Jetpack Compose list of date headers and post cards.
 * FeedContent collects the paging flow once and passes the resulting items to a state-aware
 * paginated list, together with item content built by FeedContentItems from those same items. A
 * post card shows the date, the author's avatar and display name, the message, an optional PDF
 * button or zoomable image, and a LikeSection. No tap is handled here: likes, PDF and image opens
 * and retries all leave through the callback parameters.
 */
package com.hc360.mycommunity.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.core.DateUtils2
import com.hc360.core.DateUtils2.formatDate
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.uicommons.AsyncZoomableImage
import com.hc360.uicommons.components.AppAvatarRoleAware
import com.hc360.uicommons.components.AppClickableText as AppMessageText
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import app.account.FeedItem
import app.feed.FeedEventObject
import app.feed.FeedViewType
import app.feed.UserInteract
import datetime.isToday
import kotlinx.coroutines.flow.Flow
import app.chart.EmptyState
import app.theme.Dimens
import java.util.Date

@Composable
fun FeedContent(pagingData : Flow<PagingData<FeedViewType>>, onUserInteract: (UserInteract) -> Unit, onPdfClick: (String) -> Unit, onImageClick: (String) -> Unit) {
	// Collected once per composition, so the list and FeedContentItems both read one
	// LazyPagingItems instance and see the same loaded pages.
	val postItems:LazyPagingItems<FeedViewType> = pagingData.collectAsLazyPagingItems()

	val emptyState = EmptyState(titleRes = R.string.community_no_feed, drawableRes = R.drawable.ic_like_post)

	// Separators become sticky date headers, items the post rows (see FeedContentItems).
	AppScreenStateAwarePaginatedList(items = postItems,
		emptyState = emptyState,
		color = getLocalTheme().primaryHCNavy100,
		retry = remember(onUserInteract) { { onUserInteract(FeedEventObject) } },
		itemContent = FeedContentItems(postItems, onUserInteract, onPdfClick, onImageClick))
}
/**
 * Draws the like toggle icon and a label, and reports a tap on the icon through onLike with the
 * whole item.
 */
@Composable
fun LikeSection(item: FeedItem, onLike: (FeedItem) -> Unit) {
	val resId = if (item.isLiked) R.drawable.ic_like_on else R.drawable.ic_like_off
	// With zero likes the label reads the localized "like" word instead of "0"; with 3 likes it
	// reads "3".
	val linkCount = if (item.numberOfLikes == 0) stringResource(R.string.common_like) else item.numberOfLikes.toString()
	Row(verticalAlignment = Alignment.CenterVertically) {
		Icon(
			modifier = Modifier.size(24.dp).clip(CircleShape).clickable(onClick = {onLike(item)}),
			painter = painterResource(resId),
			contentDescription = "",
			tint = getLocalTheme().primaryHCNavy100
		)
		Spacer(modifier = Modifier.width(Dimens.iconSpacing))
		Text(
			text = linkCount,
			style = LocalExtendedTypographies.caption
		)
	}
}
/**
 * Lays out one post: the right-aligned date, then the avatar beside a column with the name,
 * message, attachment and like row.
 */
@Composable
fun FeedItemContent(item: FeedItem, onLike: (FeedItem) -> Unit, onPdfClick: (String) -> Unit, onImageClick: (String) -> Unit) {
	Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding
	)) {
		Text(
			formatDate(item.date, DateUtils2.getDateFormat()),
			modifier = Modifier.fillMaxWidth(),
			textAlign = TextAlign.End,
			style = LocalExtendedTypographies.caption.copy(color = getLocalTheme().textSecondary)
		)

		Row(Modifier.fillMaxWidth()) {
			AppAvatarRoleAware(item.author, false)
			Spacer(modifier = Modifier.width(Dimens.contentPadding))
			// Weighted with fill, the column takes whatever width is left after the avatar and
			// spacer, so long text wraps instead of pushing past the edge.
			Column(Modifier.weight(1f, true)) {
				val author = item.author
				// Anonymized users and admins are shown by their role instead of their name
				val profileName = if (author.status == UserStatus.ANONYMIZED) {
					stringResource(R.string.common_user_anonymized)
				} else {
					when (author.role) {
						UserRole.SUPER_ADMIN -> stringResource(R.string.admin_super)
						// A blank company name falls back to the generic label, so a name of "  "
						// shows the admin_company string.
						UserRole.COMPANY_ADMIN -> if (author.company.name.isBlank()) stringResource(R.string.admin_company) else author.company.name
						// Because the when is used as a value, it must cover every role, and
						// adding a role to UserRole will not compile until it is handled here.
						UserRole.USER -> "${author.firstName} ${author.lastName}"
					}
				}
				Text(
					profileName,
					style = LocalExtendedTypographies.h5
				)
				Spacer(modifier = Modifier.height(Dimens.dp8))
				AppMessageText(text = item.message, style = LocalExtendedTypographies.body2)
				Spacer(modifier = Modifier.height(Dimens.dp8))
				val imagePath = item.imagePath
				// A null path means no attachment, and only the surrounding spacers are drawn.
				if(imagePath != null) {
						if(imagePath.endsWith(PDF_EXTENSION, ignoreCase = true)) {
							AppPrimaryButton(modifier = Modifier.fillMaxWidth(),
								text = stringResource(R.string.common_view_pdf),
								iconRes = R.drawable.ic_file,
								onClick = remember(onPdfClick, imagePath) { { onPdfClick(imagePath) } }
							)
						} else {
							AsyncZoomableImage(
								// 10:7 width to height: a list item gives the image no height of its own.
								modifier = Modifier.fillMaxWidth().aspectRatio(1.4285715f).clip(RoundedCornerShape(Dimens.dp8)).clickable(onClick = remember(onImageClick, imagePath) { { onImageClick(imagePath) } }),
								model = imagePath,
							)
						}
				}
				Spacer(modifier = Modifier.height(Dimens.dp16))
				LikeSection(item, onLike)
				Spacer(modifier = Modifier.height(Dimens.dp8))
			}
		}
	}
}

/**
 * Matched with ignoreCase, so both "a.pdf" and "A.PDF" open as a PDF.
 */
private const val PDF_EXTENSION = ".PDF"

/**
 * Renders one full-width shaded date header for the list.
 */
@Composable
fun FeedSeparatorContent(date: Date) {
	// Today is checked before yesterday, and any other date falls back to the same format used for
	// post dates.
	val formattedDate = when {
		isToday(date) -> stringResource(R.string.common_today)
		isYesterday(date) -> stringResource(R.string.common_yesterday)
		else -> formatDate(date, DateUtils2.getDateFormat())
	}

	Text(text = formattedDate,
		modifier = Modifier.fillMaxWidth().background(getLocalTheme().platinum40, RectangleShape).padding(horizontal = Dimens.contentPadding, vertical = Dimens.dp8),
		style = LocalExtendedTypographies.h5)
}

/** The theme's colours, under the name these composables read them by. */
@Composable
private fun getLocalTheme() = com.hc360.uicommons.foundation.AppTheme.colors

/** The theme's text styles, under the name these composables read them by. */
private val LocalExtendedTypographies: app.theme.AppTypography
	@Composable get() = com.hc360.uicommons.foundation.AppTheme.typography

/** Whether [date] falls on the calendar day before today. */
private fun isYesterday(date: Date): Boolean =
	com.hc360.core.DateUtils.dayKey(date) == com.hc360.core.DateUtils.dayKey(Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000))
