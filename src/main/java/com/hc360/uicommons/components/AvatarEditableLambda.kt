/*
 * Composable wrapper that keeps fixed avatar arguments, including an optional local file and a
 * click handler, and passes them unchanged to AppAvatarEditable whenever invoked.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import java.io.File

class AvatarEditableLambda(
    private val imageUrl: String,
    private val userName: String,
    private val file: File?,
    private val label: String,
    private val size: Float,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AppAvatarEditable(imageUrl, userName, file, label, size, enabled, onClick)
    }
}
