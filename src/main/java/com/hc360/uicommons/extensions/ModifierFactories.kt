package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType

@PublishedApi
@OptIn(ExperimentalComposeUiApi::class)
internal fun autofillFactory(onFill: (String) -> Unit, autofillTypes: List<AutofillType>) =
    AutofillComposed(autofillTypes, onFill)

internal fun bringIntoViewFactory(scrollState: ScrollState) = BringIntoViewComposed(scrollState)

internal fun noRippleClickableFactory(onClick: () -> Unit) = NoRippleClickableComposed(onClick)
