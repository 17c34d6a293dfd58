package com.hc360.onboarding.register.content

import app.compat.GenderNames

/** The display name of an enum constant's name, as the toggles show it ("NON_BINARY" -> "Non binary"). */
internal fun String.toDisplayName(): String = GenderNames.toDisplayName(this)
