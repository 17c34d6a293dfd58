/*
 * Gathers shared Compose and Context helpers: a toast shown through a snackbar host that can
 * navigate when tapped, conditional and composed Modifier extensions, date captions built from
 * string resources, and a way to put the view-event pipeline into a ComposeView. The Modifier
 * helpers pass factory functions to composed, so each element the modifier is applied to gets its
 * own state.
 */
package com.hc360.uicommons.extensions

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import com.hc360.core.ToastMessageType
import com.hc360.core.formatDate
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppToast
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import strings.replaceStringParams

/**
 * Shows a floating toast once per [id].
 */
@Composable
fun ShowFloatingToast(
    id: UUID,
    title: String,
    description: String? = null,
    navDestId: Int? = null,
    args: Bundle? = null,
    type: ToastMessageType,
    navController: NavController,
) {
    // The host is remembered, so it survives recomposition and the snackbar queued below stays
    // tied to the same host across redraws.
    val hostState = remember { SnackbarHostState() }

    AppToast(hostState, type) {
        // Dismisses the toast before navigating. With no navDestId, the tap only dismisses it.
        hostState.currentSnackbarData?.dismiss()
        navDestId?.let { navController.navigate(it, args) }
    }

    // Keyed on id, so the snackbar is shown once per id and again only when a new id arrives. The
    // description fills the message, with an empty fallback when it is null, and the title becomes
    // the action label.
    LaunchedEffect(id) {
        hostState.showSnackbar(
            message = description ?: "",
            actionLabel = title,
            duration = SnackbarDuration.Short,
        )
    }
}

/**
 * When condition is true, the chain gains f applied to a fresh Modifier; for example,
 * applyIf(true) { padding(8.dp) } appends the padding. When it is false, the receiver is returned
 * untouched.
 */
inline fun Modifier.applyIf(condition: Boolean, f: Modifier.() -> Modifier) =
    if (condition) then(Modifier.f()) else this

@OptIn(ExperimentalComposeUiApi::class)
inline fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    noinline onFill: ((String) -> Unit),
) = composed(factory = autofillFactory(onFill, autofillTypes))

fun Modifier.bringIntoView(scrollState: ScrollState) =
    composed(factory = bringIntoViewFactory(scrollState))

/**
 * A known date gives the completed_on_n text with the date filled in, formatted in the default
 * locale's date style. A null date gives the plain completed text, so the result is never null.
 */
fun Context.completedOnEndDateFormattedOrNull(date: Date?): String =
    if (date != null) {
        getString(R.string.completed_on_n).replaceStringParams(
            formatDate({ DateFormat.getDateInstance() }, date),
        )
    } else {
        getString(R.string.completed)
    }

/**
 * Makes the element clickable without displaying a ripple on click.
 */
fun Modifier.noRippleClickable(
    onClick: () -> Unit,
) = composed(factory = noRippleClickableFactory(onClick))

/**
 * Sets the activity's view events pipeline as the content of [view].
 */
fun AppCompatActivity.setupViewEventsPipeline(
    view: ComposeView,
    navController: NavController,
) {
    // Replaces whatever content the view held with the pipeline composable bound to navController.
    view.setContent {
        setupViewEventsPipelineContent(navController)
    }
}

/**
 * Returns null for a null date, so callers can skip the caption; otherwise it fills end_date_n
 * with the formatted date.
 */
fun Context.startEndDatesFormattedOrNull(date: Date?): String? =
    date?.let {
        getString(R.string.end_date_n).replaceStringParams(
            formatDate({ DateFormat.getDateInstance() }, it),
        )
    }
