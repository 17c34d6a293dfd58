package com.hc360.mypath.myprogress.history

import app.account.TrackingEvent

/** One row of the progress history: the events of a month summed into one event. */
typealias MonthWithTrackingEvents = TrackingEvent
