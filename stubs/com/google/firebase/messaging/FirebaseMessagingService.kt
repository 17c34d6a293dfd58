// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging is not
// served): a plain Service whose subclasses receive push messages and new registration tokens.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
