/*
 * Wrapper whose invoke hands each action directly to the captured onUserInteract.
 */
package com.hc360.onboarding.melletix

import app.melletix.MelleTixAction

internal class TabsContent4Interact(
    private val onUserInteract: (MelleTixAction) -> Unit,
) : Function1<MelleTixAction, Unit> {
    override fun invoke(action: MelleTixAction): Unit = onUserInteract(action)
}
