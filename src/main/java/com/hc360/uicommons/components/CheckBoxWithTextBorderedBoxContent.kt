package com.hc360.uicommons.components

import com.hc360.uicommons.extensions.noRippleClickableFactory
import androidx.compose.ui.composed
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.Dimens

/**
 * 带边框 CheckBox 的外层内容：整块区域无水波纹点击切换选中状态，
 * 按当前边框宽度、容器颜色与形状描边并留出内边距，再交给 CheckBoxWithText 显示文案与 content。
 */
internal class CheckBoxWithTextBorderedBoxContent(private val `$onCheckedChange`: (Boolean) -> Unit, private val `$checked`: Boolean, private val `$$changed`: Int, private val `$border`: State<Dp>, private val `$containerColor`: State<Color>, private val `$containerShape`: RoundedCornerShape, private val `$text`: String?, private val `$textStyle`: TextStyle?, private val `$content`: @Composable RowScope.() -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on onCheckedChange and checked, so the same toggle is reused until either changes.
        val toggle = remember(`$onCheckedChange`, `$checked`) {
            CheckBoxWithTextBorderedToggleAction(`$onCheckedChange`, `$checked`)
        }
        // Reading $border.value and $containerColor.value here makes this block recompose
        // whenever those states change. The border is applied before the padding.
        val modifier = Modifier
            .composed(factory = noRippleClickableFactory(toggle))
            .border(`$border`.value, `$containerColor`.value, `$containerShape`)
            .padding(Dimens.dp16)
        CheckBoxWithText(modifier, `$text`, `$textStyle`, `$content`)
    }
}
