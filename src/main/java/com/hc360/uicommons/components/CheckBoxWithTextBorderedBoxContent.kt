package com.hc360.uicommons.components

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import com.hc360.uicommons.extensions.NoRippleClickable

/**
 * 带边框 CheckBox 的外层内容：整块区域无水波纹点击切换选中状态，
 * 按当前边框宽度、容器颜色与形状描边并留出内边距，再交给 CheckBoxWithText 显示文案与 content。
 */
internal class CheckBoxWithTextBorderedBoxContent(private val `$onCheckedChange`: (Boolean) -> Unit, private val `$checked`: Boolean, private val `$$changed`: Int, private val `$border`: State<Dp>, private val `$containerColor`: State<Color>, private val `$containerShape`: RoundedCornerShape, private val `$text`: String?, private val `$textStyle`: TextStyle?, private val `$content`: ComposableLambda) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // 以 onCheckedChange 与 checked 为键缓存点击回调
            `$composer`.startReplaceableGroup(511388516)
            // A change in either key rebuilds the toggle; otherwise the remembered instance is
            // reused, so NoRippleClickable receives the same lambda.
            val `invalid$iv` = `$composer`.changed(`$onCheckedChange`) or `$composer`.changed(`$checked` as Any)
            var `value$iv` = `$composer`.rememberedValue()
            // Composer.Empty means nothing has been stored yet, which is the case on first
            // composition.
            if (`invalid$iv` || `value$iv` === Composer.Empty) {
                `value$iv` = CheckBoxWithTextBorderedToggleAction(`$onCheckedChange`, `$checked`)
                `$composer`.updateRememberedValue(`value$iv`)
            }
            `$composer`.endReplaceableGroup()
            val `modifier$iv` = NoRippleClickable(Modifier, `value$iv` as () -> Unit)
            // Reading $border.value and $containerColor.value here makes this block recompose
            // whenever those states change. The border is applied before a_2.k.
            val `$this$CheckBoxWithTextBordered_u24lambda_u241$iv` = androidx.compose.foundation.layout.a_2.k(`modifier$iv`.border(`$border`.value, `$containerColor`.value, `$containerShape`), Dimens.dp16)
            // The fixed key keeps the same lambda instance across recompositions, and its body is
            // updated in place.
            val `content$iv` = composableLambda(`$composer`, 1008215147, true, CheckBoxWithTextBorderedRowContent(`$$changed`, `$content`))
            // The text and textStyle flags share slots with the outer mask and pass through
            // unshifted. The content slot gets fixed flags 0xc00, and the modifier slot stays zero
            // because the modifier is built here.
            CheckBoxWithText(`$this$CheckBoxWithTextBordered_u24lambda_u241$iv`, `$text`, `$textStyle`, `content$iv`, `$composer`, (`$$changed` and 0x70) or 0xc00 or (`$$changed` and 0x380))
        }
    }
}
