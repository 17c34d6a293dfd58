package com.hc360.myprogram.pathways.common

import com.hc360.entities.PathwayDetails

/** How many sections the pathway has. */
internal val PathwayDetails.totalActivities: Int
    get() = numberOfSections

/** How many sections are still to read. */
internal val PathwayDetails.remainingActivities: Int
    get() = (numberOfSections - lastSectionRead).coerceAtLeast(0)

/** Share of the sections read, from 0 to 1. */
internal val PathwayDetails.progress: Float
    get() = if (numberOfSections == 0) 0f else lastSectionRead.coerceIn(0, numberOfSections).toFloat() / numberOfSections
