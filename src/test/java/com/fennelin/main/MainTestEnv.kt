/*
 * Gives the main-module tests a handle on the shared server, its admin endpoints and the main
 * looper. admin sends a GET, or a URL-encoded POST when given a form, and parses the reply as a
 * JSON object. idle pumps the looper with short sleeps so that work posted from background threads
 * gets run. find searches fragment managers depth-first.
 */
package com.fennelin.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import com.fennelin.TestServer

/** What the main screens' tests share: one server stand-in, its admin paths, waiting for the main looper. */
object MainTestEnv {
    fun serverUrl(): String = TestServer.url()

    fun admin(path: String, form: Map<String, String> = emptyMap()): JSONObject {
        // With no form the request stays a GET. A reply that is not a JSON object makes the parse
        // throw.
        val conn = URL(serverUrl() + "/admin/" + path).openConnection() as HttpURLConnection
        if (form.isNotEmpty()) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.outputStream.use { out ->
                out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
            }
        }
        return JSONObject(conn.inputStream.bufferedReader().readText())
    }

    /** The server's user of that uid. */
    fun serverUser(uid: Int): JSONObject {
        val users = admin("state").getJSONArray("users")
        // first throws NoSuchElementException when the server has no user with that uid.
        return (0 until users.length()).map { users.getJSONObject(it) }.first { it.getInt("uid") == uid }
    }

    /**
     * Runs the main looper, also for work that comes back from other threads: until the condition
     * holds (at most 5 s), or for a short while without one.
     */
    fun idle(until: (() -> Boolean)? = null) {
        // The deadline is 300 ms without a condition, else up to 5000 ms. The loop always idles at
        // least once, then returns on the condition or once the deadline has passed.
        val end = System.currentTimeMillis() + if (until == null) 300 else 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until?.invoke() == true || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /** Waits out the app's repeat window (AppInfo.isRapidRepeat), so the next tap counts. */
    fun nextTap() = Thread.sleep(510)

    inline fun <reified T : Fragment> find(fm: FragmentManager): T? = find(fm, T::class.java)

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            // Depth-first: a fragment is checked before its own children, and the first match in
            // fragment order wins.
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
