package com.belnovel.mobile.aggregator.connect

/**
 * A class that performs the disconnect action on the given [BelnovelHealthConnect].
 */
internal class DisconnectAction(private val connect: BelnovelHealthConnect) {

    suspend operator fun invoke() {
        connect.disconnect()
    }
}
