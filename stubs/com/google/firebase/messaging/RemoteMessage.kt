// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served):
// a received push message with its data payload and optional notification block.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null
) {
    class Notification(val title: String?, val body: String?)
}
