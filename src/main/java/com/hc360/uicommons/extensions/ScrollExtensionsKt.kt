package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

private const val SCROLLING_OFFSET = 20
private const val EDGE_REACHED_OFFSET = 5

/**
 * Checks if scrolling has reached the end of the list.
 */
@Composable fun ScrollState.isEndReached(): Boolean = remember {
    // derivedStateOf recomposes readers only when the result changes, not on every scrolled pixel.
    derivedStateOf(IsEndReachedCheck(this))
}.value

/**
 * Checks if scrolling is upwards.
 */
@Composable fun ScrollState.isScrollingUp(): Boolean {
    // Trails value within SCROLLING_OFFSET pixels. Starting from 0, a value of 50 moves it to 30,
    // and a later value of 40 leaves it at 30. Small jitters therefore do not flip the direction.
    val previousIndexState = remember { mutableStateOf(0) }
  var previousIndex by previousIndexState

    // is greater than previousIndex + SCROLLING_OFFSET
    if (this.value > previousIndex + SCROLLING_OFFSET) {
        previousIndex = this.value - SCROLLING_OFFSET
    }
    // is less than previousIndex - SCROLLING_OFFSET
    else if (this.value < previousIndex - SCROLLING_OFFSET) {
        previousIndex = this.value + SCROLLING_OFFSET
    }

    val isInitialStateORScrollingUp = remember {
        derivedStateOf(IsScrollingUpCheck(this, previousIndexState, SCROLLING_OFFSET))
    }

    return isInitialStateORScrollingUp.value
}
