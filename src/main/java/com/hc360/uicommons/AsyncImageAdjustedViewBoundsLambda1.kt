package com.hc360.uicommons

import g3.e_2

/**
 * Holds no state, so a single instance can be reused everywhere.
 */
internal object AsyncImageAdjustedViewBoundsLambda1 {
    // Default state listener; ignores the state.
    operator fun invoke(it: e_2) {
    }
}
