/*
 * An activity opened from a push click. It reads the push payload from the intent, passes it to
 * MainActivity if one is found, and then closes.
 */
package com.fennelin.main.push

import android.app.Activity
import android.os.Bundle
import com.fennelin.main.ui.MainActivity
import unnamed.Logger

class OpenClickActivity : Activity() {
    fun handleIntent() {
        var pushMessage: String? = null
        if (intent.data != null) pushMessage = intent.data.toString()
        // Extras win over the data URI. If extras exist but have no "push_extras" entry, the
        // message becomes null even when a URI was present.
        if (intent.extras != null) pushMessage = intent.extras!!.getString("push_extras")
        Logger.log("OpenClickActivity", "::::$pushMessage")
        pushMessage?.let { MainActivity.startWithPushData(this, it) }
        // The activity finishes whether or not a message was found, so it never stays on screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    companion object
}
