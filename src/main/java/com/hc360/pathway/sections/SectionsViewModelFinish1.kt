/*
 * Pushes a ChannelSignal onto the view model's event channel, suspending until it is sent.
 */
package com.hc360.pathway.sections

import app.navigation.actions2.ChannelSignal

internal suspend fun sendFinishSignal(viewModel: SectionsViewModel) {
  viewModel._eventFlow.send(ChannelSignal)
}
