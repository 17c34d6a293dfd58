/*
 * Shared Compose building blocks: network images whose URL is rewritten to a pixel size, pager dot
 * indicators, a blocking loading dialog, an expiry warning built from a date, and paging
 * load-state rows for lazy lists. The image composables read the image service base URL from the
 * application's Hilt entry point and pass it, with a width and height, to resizedImageUrl. In the
 * measured variants the size starts at 0, so the first composition gives a null model until
 * onSizeChanged stores real pixels and triggers a recomposition. setupLoadStates picks at most one
 * extra lazy-list item from the paging load states, defaulting to ErrorStateViewContent and
 * LoadingStateViewContent.
 */
package com.hc360.uicommons

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.hc360.core.daysFromToday
import com.hc360.core.exceptions.NoConnectException
import com.hc360.core.exceptions.NoConnectivityException
import com.hc360.uicommons.components.AppLoadingIndicator
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppWarningMessage
import com.hc360.uicommons.components.ImageLoadingPlaceholder
import dagger.hilt.android.EntryPointAccessors
import me.rerere.zoomableimage.ZoomableImage
import app.account.ExpiringWarning
import java.util.Date

/**
 * Loads [model] resized to the measured bounds of the image.
 *
 * @param onState Receives the current loading state of the image.
 * @param onError A composable shown when there is no model or the image loading fails.
 */
@Composable
fun AsyncImageAdjustedViewBounds(
  isInPreview: Boolean = LocalInspectionMode.current,
  modifier: Modifier,
  model: Any?,
  @DrawableRes placeErrorResId: Int? = null,
  onError: (@Composable () -> Unit)? = null,
  contentScale: ContentScale = ContentScale.Crop,
  onState: (AsyncImagePainter.State) -> Unit = {},
  aspectRatio: Float? = null,
) {
  // In inspection mode the Hilt lookup is skipped and an empty base URL is used, so previews do
  // not need the application's dependency graph.
  val baseUrl = if (isInPreview) "" else EntryPointAccessors.fromApplication(
    LocalContext.current.applicationContext,
    ImageEntryPoint::class.java
  ).environment().baseUrl

  // Measured pixel size of the image, 0 until the first layout pass; while either is 0,
  // resizedImageUrl returns null, so nothing is fetched and the fallback painter shows until
  // onSizeChanged writes the real size and recomposes.
  var width by remember { mutableStateOf(0) }
  var height by remember { mutableStateOf(0) }

  Box {
    // Only a null model combined with an onError shortcuts to the error content; a null model
    // without onError still goes through the painter and shows the fallback resource if one was
    // given.
    if (model == null && onError != null) onError()
    else {

      val placeholder = placeErrorResId?.let { painterResource(it) }

      val painter = rememberAsyncImagePainter(
        model = resizedImageUrl(width, height, model, baseUrl),
        imageLoader = LocalContext.current.imageLoader,
        error = placeholder,
        fallback = placeholder,
        contentScale = contentScale,
      )
      val state = painter.state
      // Called on every recomposition with the painter's current state, so the callback can
      // receive the same state more than once.
      onState(state)

      // The same sized modifier goes to both the Image and the loading placeholder, so the
      // placeholder fills exactly the box the image will take.
      val sizingModifier = if (aspectRatio != null) {
        modifier.aspectRatio(aspectRatio)
      } else modifier

      Image(
        painter = painter,
        contentDescription = null,
        modifier = sizingModifier.onSizeChanged {
          width = it.width
          height = it.height
        },
        contentScale = contentScale,
      )

      // Drawn inside the same Box after the Image, so the loading placeholder and the error
      // content appear on top of the image area.
      when (state) {
        AsyncImagePainter.State.Empty -> Unit
        is AsyncImagePainter.State.Loading -> ImageLoadingPlaceholder(sizingModifier)
        is AsyncImagePainter.State.Success -> Unit
        is AsyncImagePainter.State.Error -> onError?.invoke()
      }
    }
  }
}

@Suppress("DEPRECATION")
@Composable
fun AsyncProfileImage(
  url: String?,
  modifier: Modifier,
  onError: (@Composable () -> Unit)?,
  @DrawableRes placeErrorResId: Int?,
) {
  val context = LocalContext.current
  // The size is fixed from Dimens.dp12 in pixels instead of being measured, so the URL is known on
  // the first composition and is used for both width and height.
  val size = LocalDensity.current.run { Dimens.dp12.toPx() }.toInt()

  // Keyed on url so the resized URL and the base URL lookup are computed once per url, not on each
  // recomposition.
  val model = remember(url) {
    url?.let {
      resizedImageUrl(
        size,
        size,
        it,
        EntryPointAccessors.fromApplication(context.applicationContext, ImageEntryPoint::class.java)
          .environment().baseUrl
      )
    }
  }
  // Rebuilt only when the model changes; size(size) asks Coil to decode at the same pixel size
  // that was put in the URL.
  val request = remember(model) {
    ImageRequest.Builder(context)
      .data(model)
      .size(size)
      .build()
  }

  Box {
    // A null url with no onError still builds a request with null data, leaving the error painter,
    // if any, to be shown.
    if (url == null && onError != null) {
      onError()
    } else {
      val placeholder = placeErrorResId?.let { painterResource(it) }

      val painter = rememberAsyncImagePainter(model = request, error = placeholder)
      val state = painter.state

      Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
      )

      when (state) {
        AsyncImagePainter.State.Empty -> Unit
        is AsyncImagePainter.State.Loading -> ImageLoadingPlaceholder(modifier)
        is AsyncImagePainter.State.Success -> Unit
        is AsyncImagePainter.State.Error -> onError?.invoke()
      }
    }
  }
}

@Composable
fun AsyncZoomableImage(
  isInPreview: Boolean = LocalInspectionMode.current,
  modifier: Modifier = Modifier,
  model: String?,
) {
  // Same base URL rule as the measured image: empty in inspection mode, otherwise read through the
  // Hilt entry point.
  val baseUrl = if (isInPreview) "" else EntryPointAccessors.fromApplication(
    LocalContext.current.applicationContext,
    ImageEntryPoint::class.java
  ).environment().baseUrl

  // As in the measured image, the model stays null until onSizeChanged reports a non-zero size,
  // and the zoomable view then recomposes with the sized URL.
  var width by remember { mutableStateOf(0) }
  var height by remember { mutableStateOf(0) }

  ZoomableImage(
    modifier
      .fillMaxSize()
      .onSizeChanged {
        width = it.width
        height = it.height
      },
    rememberAsyncImagePainter(
      resizedImageUrl(width, height, model, baseUrl),
      LocalContext.current.imageLoader
    ),
    null,
    null,
    false,
  )
}

@Composable
fun ImageAdjustedViewBounds(
  @DrawableRes resId: Int,
  modifier: Modifier,
  contentScale: ContentScale = ContentScale.Crop,
) {
  Image(
    painter = painterResource(resId),
    contentDescription = null,
    modifier = modifier,
    contentScale = contentScale,
  )
}

@Composable
@ExperimentalPagerApi
fun HorizontalPagerIndicator(
  pagerState: PagerState,
  modifier: Modifier = Modifier,
  activeColor: Color = LocalExtendedColors.current.primary,
  inactiveColor: Color = activeColor.copy(alpha = 0.2f),
  indicatorWidth: Dp = 10.dp,
  indicatorHeight: Dp = indicatorWidth,
  spacing: Dp = indicatorHeight,
  indicatorShape: Shape = CircleShape,
  onIndicatorClick: (Int) -> Unit = {},
) {
  // Converted to whole pixels because the active dot is positioned with an IntOffset.
  val indicatorWidthPx = LocalDensity.current.run { indicatorWidth.roundToPx() }
  val spacingPx = LocalDensity.current.run { spacing.roundToPx() }

  Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(spacing),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      val indicatorModifier = Modifier
        .size(width = indicatorWidth, height = indicatorHeight)
        .background(color = inactiveColor, shape = indicatorShape)

      // One clickable inactive dot per page reporting its index; the sliding active dot is a
      // separate Box drawn over these.
      for (i in 0 until pagerState.pageCount) {

        Box(
          modifier = indicatorModifier
            .clickable { onIndicatorClick(i) }
        )
      }
    }

    // Active indicator moved along the inactive ones according to the scroll position
    Box(
      modifier = Modifier
        .offset {
          // The fractional page position is clamped to the last page; for pageCount 0 the upper
          // bound is coerced to 0 so coerceIn gets a valid range. Example: page 1 with offset 0.5
          // gives 1.5; with 10dp dots and spacing at density 2 the step is 40px, so x = 60.
          val scrollPosition = (pagerState.currentPage + pagerState.currentPageOffset)
            .coerceIn(0f, (pagerState.pageCount - 1).coerceAtLeast(0).toFloat())
          // Each page step moves the dot by one dot width plus one gap, matching the Row's
          // spacedBy layout.
          IntOffset(x = ((spacingPx + indicatorWidthPx) * scrollPosition).toInt(), y = 0)
        }
        .size(width = indicatorWidth, height = indicatorHeight)
        .background(color = activeColor, shape = indicatorShape)
    )
  }
}

/**
 * The caller supplies the selected index; a value outside 0 until pageCount leaves every dot
 * inactive.
 */
@Composable
fun HorizontalManualPagerIndicatorCompose(
  modifier: Modifier = Modifier,
  pageCount: Int,
  selectedIndex: Int,
  activeColor: Color,
  inactiveColor: Color,
) {
  Row(
    modifier = modifier
  ) {
    repeat(pageCount) { page ->
      val color = if (selectedIndex == page) activeColor else inactiveColor

      Box(
        modifier = Modifier.padding(2.dp).clip(CircleShape)
          .background(color)
          .size(Dimens.pagerIndicatorSize)
      )
    }
  }
}

/**
 * Reads currentPage from the foundation pager, so the highlighted dot jumps when the current page
 * changes instead of sliding with the scroll offset.
 */
@ExperimentalFoundationApi
@Composable
fun HorizontalPagerIndicatorCompose(
  modifier: Modifier = Modifier,
  pagerState: androidx.compose.foundation.pager.PagerState,
  activeColor: Color,
  inactiveColor: Color,
) {
  Row(
    modifier = modifier
  ) {
    repeat(pagerState.pageCount) { page ->
      val color = if (pagerState.currentPage == page) activeColor else inactiveColor

      Box(
        modifier = Modifier.padding(2.dp).clip(CircleShape)
          .background(color)
          .size(Dimens.pagerIndicatorSize)
      )
    }
  }
}

//region Type Ext

/**
 * Builds the resized image URL of a relative image path for the given width/height.
 * Absolute (`http`) and local (`/data/`) paths are returned as they are, a blank path or
 * an unknown width/height gives `null` and models that are not a [String] are returned unchanged.
 *
 * @param baseUri Base URL of the image service
 */
internal fun resizedImageUrl(
  width: Int,
  height: Int,
  model: Any?,
  baseUri: String,
): Any? {
  // Example: base B/ with model /img/a.png at 300x200 gives B/v1/image/w:300/h:200/path/img/a.png;
  // the trailing and leading slashes are trimmed so exactly one slash joins them.
  return when {
    model is String -> {
      // A blank path or a zero width or height yields null, which the callers treat as no image
      // yet.
      if (model.isNotBlank() && width != 0 && height != 0) {

        // The prefix checks ignore case, so HTTP and https URLs as well as /data/ paths pass
        // through untouched.
        if (!model.startsWith(prefix = "http", ignoreCase = true) && !model.startsWith(prefix = "/data/", ignoreCase = true)) {
          val imageUrlFormat = "${baseUri.removeSuffix("/")}/v1/image/w:$width/h:$height/path/${model.removePrefix("/")}"

          imageUrlFormat
        } else model
      } else null
    }
    else -> model
  }
}
//endregion

//region prograssDialog
@Composable
fun ShowLoadingDialog(
  @StringRes textId: Int,
) {
  // Back press and outside taps cannot close the dialog and onDismissRequest does nothing, so it
  // disappears only when the caller stops composing it.
  val properties = DialogProperties(
    dismissOnBackPress = false,
    dismissOnClickOutside = false,
    usePlatformDefaultWidth = false,
    decorFitsSystemWindows = false,
  )
  val backgroundColor = LocalExtendedColors.current.background

  AlertDialog(
    onDismissRequest = {},
    confirmButton = {},
    dismissButton = {},
    title = {
      Text(text = stringResource(id = textId))
    },
    backgroundColor = backgroundColor,
    properties = properties,
  )
}
//endregion

//region Extension
fun Date.expiryMessageRes(): ExpiringWarning? {
  // Example: 3 days gives the plural resource with 3 as its argument, 1 and 0 give resources
  // without an argument, and negative values or more than 4 give no warning.
  val days = daysFromToday()
  return when {
    days in 2..4 -> ExpiringWarning(R.string.d_days_to_expire, days)
    days == 1 -> ExpiringWarning(R.string.day_to_expire, null)
    days == 0 -> ExpiringWarning(R.string.expiring_today, null)
    else -> null
  }
}

@Composable
fun ExpiringWarningContent(modifier: Modifier = Modifier, expiryDate: Date?) {
  // A null date or a date outside the warning range renders nothing.
  val warning = expiryDate?.expiryMessageRes()

  if (warning != null) {
    // The count is formatted in only when the warning carries one.
    val message = stringResource(warning.messageRes)
    AppWarningMessage(
      modifier = modifier,
      message = warning.arg?.let { message.format(it) } ?: message,
      title = null
    )
  }
}
//endregion

//region Extension
fun <T : Any> LazyListScope.setupLoadStates(
  hasAppendLoadingPadding: Boolean = true,
  pagingItems: LazyPagingItems<T>,
  refreshLoadingContent: (@Composable () -> Unit)? = null,
  appendLoadingContent: (@Composable () -> Unit)? = null,
  refreshErrorContent: (@Composable (Throwable) -> Unit)? = null,
  appendErrorContent: (@Composable (Throwable) -> Unit)? = null,
  emptyContent: (@Composable () -> Unit)? = null,
  isShowEmptyContent: Boolean? = null,
) {
  // Default refresh error row; its retry button asks the paging items to retry the failed load.
  val defaultInitialErrorState: @Composable (Throwable) -> Unit = { error ->
    ErrorStateViewContent(error) { pagingItems.retry() }
  }

  // Each lambda adds one item to the list when invoked, and the when block below invokes at most
  // one of them per call.
  val showRefreshLoading = {
    item {
      if (refreshLoadingContent != null) refreshLoadingContent() else LoadingStateViewContent(true)
    }
  }
  val showAppendLoading = {
    item {
      if (appendLoadingContent != null) appendLoadingContent() else LoadingStateViewContent(hasAppendLoadingPadding)
    }
  }
  val showRefreshError = { error: Throwable ->
    item {
      (refreshErrorContent ?: defaultInitialErrorState)(error)
    }
  }
  val showAppendError = { error: Throwable ->
    item {
      if (appendErrorContent != null) {
        appendErrorContent(error)
      } else {
        ErrorStateViewContent(error) { pagingItems.retry() }
      }
    }
  }
  val showEmpty = {
    item {
      // With no emptyContent the item is still added but draws nothing.
      emptyContent?.invoke()
    }
  }

  when {
    // Order decides priority: refresh loading beats append loading, any loading beats errors, and
    // a refresh error beats an append error. Example: refresh NotLoading with append Error shows
    // the append error row.
    pagingItems.loadState.refresh is LoadState.Loading -> showRefreshLoading()
    pagingItems.loadState.append is LoadState.Loading -> showAppendLoading()
    pagingItems.loadState.refresh is LoadState.Error ->
      showRefreshError((pagingItems.loadState.refresh as LoadState.Error).error)
    pagingItems.loadState.append is LoadState.Error ->
      showAppendError((pagingItems.loadState.append as LoadState.Error).error)
    pagingItems.loadState.refresh is LoadState.NotLoading -> {
      // Nothing loaded and no further pages to load
      val isEmpty = pagingItems.itemCount == 0 && pagingItems.loadState.append.endOfPaginationReached
      if (isEmpty && (isShowEmptyContent ?: true)) {
        showEmpty()
      }
    }
  }
}
//endregion

//region State Composable
@Composable
internal fun ErrorStateViewContent(error: Throwable, retryClicked: () -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(Dimens.dp16)
  ) {
    // The message resource is chosen from the throwable by a helper, and the button label below is
    // chosen the same way.
    Text(
      text = stringResource(app.merged.h.f(error)),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = LocalExtendedTypographies.current.h6
    )
    Spacer(modifier = Modifier.height(Dimens.dp16))
    val actionTextRes = app.merged.h.e(error)
    val isNoConnect = error is NoConnectException || error is NoConnectivityException

    // The button always carries the no-internet icon and calls retryClicked when tapped.
    AppPrimaryButton(
      modifier = Modifier,
      enabled = true,
      text = stringResource(actionTextRes),
      iconRes = R.drawable.ic_no_internet,
      onClick = { retryClicked() }
    )
  }
}

@Composable
internal fun LoadingStateViewContent(hasPadding: Boolean) {
  // Padding is either 16dp or none, which lets append rows sit flush when hasAppendLoadingPadding
  // is false.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(if (hasPadding) Dimens.dp16 else 0.dp)
  ) {
    AppLoadingIndicator()
  }
}
//endregion
