package com.hc360.rewards.progress.detail

import app.account.GatekeeperActivity
import com.hc360.entities.ContentReferenceType

/** A gatekeeper item that is a biometric screening opens the screenings list. */
internal val GatekeeperActivity.isScreening: Boolean
    get() = contentReference.type == ContentReferenceType.BIOSCREENING

/** A gatekeeper item that is a coaching session opens the life coaches screen. */
internal val GatekeeperActivity.isCoaching: Boolean
    get() = contentReference.type == ContentReferenceType.COACHING
