package formatting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.mypath.R
import labels.amountText

/** The line under a goal's title naming its target, e.g. "Target: 1.5". */
@Composable
fun targetText(target: Float): String = stringResource(R.string.goal_target_value, amountText(target))
