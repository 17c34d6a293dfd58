/*
 * Stores each argument of one AppDatePicker call, from modifier through onValueChange, and replays
 * them when invoked.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.util.Date

// Re-runs AppDatePicker when its recompose scope is invalidated.
internal class AppDatePickerRestart(
    private val modifier: Modifier,
    private val mode: AppDatePickerMode,
    private val onClick: () -> Unit,
    private val initialDate: Date?,
    private val minDate: Date?,
    private val maxDate: Date?,
    private val enabled: Boolean,
    private val label: String,
    private val hintRes: Int?,
    private val leadingIconRes: Int?,
    private val trailingIconRes: Int?,
    private val supportingTextRes: Int?,
    private val textColor: Color,
    private val showError: Boolean?,
    private val onValueChange: (Date) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The positional order must follow AppDatePicker's signature exactly. initialDate, minDate
        // and maxDate share the type Date?, and hintRes, leadingIconRes, trailingIconRes and
        // supportingTextRes share Int?, so a mismatch compiles but passes the wrong value. Adding
        // or removing a parameter means changing this call and the fields together.
        AppDatePicker(
            modifier,
            mode,
            onClick,
            initialDate,
            minDate,
            maxDate,
            enabled,
            label,
            hintRes,
            leadingIconRes,
            trailingIconRes,
            supportingTextRes,
            textColor,
            showError,
            onValueChange
        )
    }
}
