/*
 * Holds a chip's text and content description and, when invoked as a composable, calls
 * AppChipItemNoClick with both strings.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * AppChipItemNoClick 重组时以相同参数重新调用自身。
 */
internal class AppChipItemNoClickContent(private val `$text`: String, private val `$contentDescription`: String, private val `$$changed`: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppChipItemNoClick(`$text`, `$contentDescription`)
    }
}
