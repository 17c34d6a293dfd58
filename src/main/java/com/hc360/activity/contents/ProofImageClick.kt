/*
 * Reads the proof's path when clicked, not when built, and sends it to onOpenUrl as an
 * ImageFullScreenAction.
 */
package com.hc360.activity.contents

import app.account.ActivityProof
import app.navigation.actions2.ImageFullScreenAction

class ProofImageClick(
    private val onOpenUrl: (ImageFullScreenAction) -> Unit,
    private val urlProvider: ActivityProof,
) : () -> Unit {
    override fun invoke() = urlProvider.path.let { onOpenUrl(ImageFullScreenAction(it)) }
}
