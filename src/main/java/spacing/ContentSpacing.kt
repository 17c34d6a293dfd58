package spacing

import androidx.compose.ui.unit.Dp
import app.theme.Dimens

/**
 * The space below a content block: the large gap when it ends the screen ([isLast]), the small one
 * when it is [isCompact], the regular one otherwise; [isFirst] and [isEmpty] add nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun contentSpacing(isFirst: Boolean, isLast: Boolean, isCompact: Boolean, isEmpty: Boolean): Dp = when {
    isLast -> Dimens.dp32
    isCompact -> Dimens.dp8
    else -> Dimens.dp16
}
