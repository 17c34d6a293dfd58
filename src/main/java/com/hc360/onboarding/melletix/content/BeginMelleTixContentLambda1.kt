/*
 * Composes the introductory page of the flow as one column: a square image across the full width,
 * a centered title, a spacer and a centered description. Strings come from resources, and the text
 * styles are read from LocalAppTypography at composition time. A second object offers a composable
 * that draws nothing.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.onboarding.R
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import com.hc360.uicommons.imageFromResource
import app.theme.Dimens

internal object BeginMelleTixContentLambda1 {
    @Composable
    operator fun ColumnScope.invoke() {
        // The default column alignment places both texts at the start edge wherever they are
        // narrower than the column.
        Column(modifier = Modifier) {
            /* Image */
            imageFromResource(
                imageResId = R.drawable.img_sso_register,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            )

            val titleText = stringResource(R.string.build_a_better_network)
            // Reading LocalAppTypography.current makes the title and description follow whatever
            // typography the surrounding theme provides.
            val h3Style = LocalAppTypography.current.h3
            // TextAlign.Center centers wrapped lines within the Text's own width, which is not
            // widened with fillMaxWidth here.
            Text(
                text = titleText,
                textAlign = TextAlign.Center,
                style = h3Style
            )

            // Dimens.dp16 is the only gap in the column, placed between the title and the
            // description; the image and the title touch.
            Spacer(Modifier.height(Dimens.dp16))

            val descriptionText = stringResource(R.string.description_build_a_better_network)
            val body1Style = LocalAppTypography.current.body1
            Text(
                text = descriptionText,
                textAlign = TextAlign.Center,
                style = body1Style
            )
        }
    }
}

// Empty content slot.
internal object BeginMelleTixContentLambda2 {
    @Composable
    operator fun invoke() {
    }
}
