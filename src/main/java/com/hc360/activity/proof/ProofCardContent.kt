/*
 * Draws one request's status as a padded card holding a row. The row contains a tinted info icon,
 * a label string and the formatted date. Callers choose the label, the tint and the card
 * background.
 */
package com.hc360.activity.proof

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import com.hc360.core.format
import com.hc360.core.formatterDisplayDate2
import java.util.Date

/**
 * The date may be null. The label and the tint are separate, so the same layout serves the
 * pending, approved and declined cards.
 */
@Composable
internal fun ProofCard(
    date: Date?,
    @StringRes labelRes: Int,
    tint: Color,
    background: Color,
) {
    Card(
        modifier = Modifier.padding(Dimens.dp16),
        backgroundColor = background,
    ) {
        Row(modifier = Modifier
            .padding(Dimens.dp8)
            .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and announce only the two texts.
            Icon(painter = painterResource(R.drawable.ic_info), contentDescription = null, tint = tint)
            Spacer(modifier = Modifier.width(Dimens.dp12))
            Text(text = stringResource(labelRes), style = LocalAppTypography.current.body2)
            Spacer(modifier = Modifier.width(Dimens.dp4))
            // The date is formatted with formatterDisplayDate2. A null date becomes an empty
            // string, so the row still lays out with only the label.
            Text(
                text = date?.format(formatterDisplayDate2).orEmpty(),
                style = LocalAppTypography.current.body2
            )
        }
    }
}
