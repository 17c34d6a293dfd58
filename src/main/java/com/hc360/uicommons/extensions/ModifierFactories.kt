package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType

@PublishedApi
@OptIn(ExperimentalComposeUiApi::class)
internal fun autofillFactory(onFill: (String) -> Unit, autofillTypes: List<AutofillType>): @Composable Modifier.() -> Modifier =
    { AutofillComposed(autofillTypes, onFill).invoke(this) }

// The Composed classes are called directly: a class that implements a composable function type gets no
// bridge for the function interface's invoke, so composed() could not call one through it.
internal fun bringIntoViewFactory(scrollState: ScrollState): @Composable Modifier.() -> Modifier =
    { BringIntoViewComposed(scrollState).invoke(this) }

internal fun noRippleClickableFactory(onClick: () -> Unit): @Composable Modifier.() -> Modifier =
    { NoRippleClickableComposed(onClick).invoke(this) }
