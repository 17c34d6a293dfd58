package com.hc360.pathway.video

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hidden system bars come back for a moment on a swipe from the edge (full-screen video).
 */
fun WindowInsetsControllerCompat.configureBarsBehavior() {
    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun WindowInsetsControllerCompat.hideSystemBars() {
    hide(WindowInsetsCompat.Type.systemBars())
}

fun WindowInsetsControllerCompat.showSystemBars() {
    show(WindowInsetsCompat.Type.systemBars())
}
