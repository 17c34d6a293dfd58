package com.hc360.mypath.common

import app.account.TrackingEvent

/** The amount a chart or list row shows for an event (already in the unit shown). */
val TrackingEvent.value: Int get() = trackedAmount

/** The tracked amount of an event, as the progress detail rows read it. */
val TrackingEvent.amount: Int get() = trackedAmount
