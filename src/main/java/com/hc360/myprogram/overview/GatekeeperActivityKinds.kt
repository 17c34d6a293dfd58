package com.hc360.myprogram.overview

import app.account.GatekeeperActivity

/*
 * The program overview reads an item's kind as properties; the item answers through its getIs...
 * functions.
 */

internal val GatekeeperActivity.isActivity: Boolean
    get() = getIsActivity()

internal val GatekeeperActivity.isScreening: Boolean
    get() = getIsScreening()

internal val GatekeeperActivity.isCoaching: Boolean
    get() = getIsCoaching()

internal val GatekeeperActivity.isChallengeLeaderboard: Boolean
    get() = getIsChallengeLeaderboard()
