/*
 * Draws one tappable department row. It shows a 20dp circular marker coloured by selection state,
 * which carries a white icon only when the department is selected, followed by the department name
 * filling the remaining width. Tapping anywhere on the row builds a DepartmentContentToggleAction,
 * which reports the department to onToggle with its selected flag inverted.
 */
package com.hc360.profile.departments.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hc360.entities.Department
import departmentui.DepartmentToggleInteraction
import app.theme.Dimens
import com.hc360.profile.R

@Composable
fun DepartmentContent(
    department: Department,

    onToggle: (DepartmentToggleInteraction) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(vertical = Dimens.rowPadding)
            .clickable(onClick = DepartmentContentToggleAction(
                onToggle = onToggle,
                department = department,
            )),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row {
            // Selection marker: filled circle, with a check icon when selected.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
                    .background(
                        when {
                            department.selected -> AppTheme.colors.orangeSunset100
                            else -> AppTheme.colors.blueOcean100
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Unselected markers stay plain coloured circles with no icon.
                if (department.selected) {
                    // The empty contentDescription gives accessibility services no label for the
                    // icon; the name Text beside it labels the row.
                    Icon(
                        painter = painterResource(R.drawable.ic_chip_unselected),
                        contentDescription = "",
                        tint = Color.White,
                    )
                }
            }
        }

        // The start padding separates the name from the marker, and fillMaxWidth makes the text
        // take the rest of the row's width.
        Text(
            text = department.name,
            modifier = Modifier
                .padding(start = Dimens.defaultPadding)
                .fillMaxWidth(),
        )
    }
}
