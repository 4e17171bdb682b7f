/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message's data pairs and each new
 * registration token are written to the log under the "token" tag. Every callback then defers
 * unchanged to the base service.
 */
package com.fennelin.common.push

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import unnamed.Logger

class MyFirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // getData() holds the message's key-value payload, so a message with no data logs nothing
        // before reaching the base class.
        for ((key, value) in message.getData()) {
            Logger.log("token", "key:" + key + "value:" + value)
        }
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        // FCM token更新
        Logger.log("token", "push:" + token)
        super.onNewToken(token)
    }

    public override fun getStartCommandIntent(originalIntent: Intent): Intent {
        return super.getStartCommandIntent(originalIntent)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
    }
}
