/*
 * Polling helpers shared by the screen tests. They advance Robolectric's paused main looper in 50
 * ms steps and sleep between steps, so answers from the server's threads get delivered.
 */
package com.fennelin.user

import android.os.Looper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (and its clock, for the refresh layout's animations) until cond holds: the
 * screens' requests come back on the main thread.
 */
fun waitUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        // The limit is 10 seconds of wall-clock time, not looper time.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Waits for the refresh layout's spinner, once pulled, to start and then to end. */
fun waitForTheSpinnerToEnd(refresh: RefreshLayout) {
    // Waiting for a non-None state first keeps the second wait from passing before the pull has
    // begun.
    waitUntil { refresh.state != RefreshState.None }
    waitUntil { refresh.state == RefreshState.None }
}
