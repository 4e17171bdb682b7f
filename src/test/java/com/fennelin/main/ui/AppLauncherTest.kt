/*
 * Starts the app as a launcher would and follows each activity it opens, dumping every screen. The
 * loop builds the activity for each started intent. show prints the activity's visible views and
 * saves it as a 720x1280 PNG. nextStarted then runs two seconds of looper time and takes the next
 * intent. The loop stops when nothing more is started or after eight activities, and only the
 * first two are asserted: splash, then main.
 */
package com.fennelin.main.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fennelin.main.R
import com.fennelin.main.ui.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.fennelin.TestServer
import java.io.File
import java.time.Duration

/**
 * The start, as the host does it: the launcher activity opens with the API server stand-in running,
 * each activity it starts is followed, and each screen's view tree is printed with its texts and
 * saved as a PNG under app/target/screens (real pixels with -DgraphicsMode=NATIVE).
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncherTest {

    @Before
    fun server() {
        TestServer.url()
    }

    @Test
    fun launcherOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Simple class names in the order they opened; the final assert compares the first two.
        val opened = mutableListOf(activity.javaClass.simpleName)
        show(activity)
        var next: Intent? = nextStarted()
        // The cap of 8 stops activities that keep starting one another from looping forever.
        while (next != null && opened.size < 8) {
            // Loads the started component's class. asSubclass throws at once if it is not an
            // Activity.
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            opened += activity.javaClass.simpleName
            show(activity)
            if (activity is MainActivity) {
                // The second tab.
                activity.mBinding.navView.selectedItemId = R.id.navi_mine
                show(activity)
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
                assertTrue(host.childFragmentManager.primaryNavigationFragment is MeFragment)
            }
            next = nextStarted()
        }
        assertEquals(listOf("SplashActivity", "MainActivity"), opened.take(2))
    }

    /**
     * Counts the screens shown, so the PNG file names sort in display order.
     */
    private var screens = 0

    private fun nextStarted(): Intent? {
        // Two seconds of looper time let delayed starts fire before the queue of started
        // activities is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun show(activity: Activity) {
        // Pending layout and posted work run before the tree is printed.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        print(root, 1)
        // The decor view is measured and laid out by hand at 720 by 1280, so draw has a size to
        // render into.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so it resolves against the test JVM's working directory.
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "${++screens}-${activity.javaClass.simpleName}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun print(view: View, depth: Int) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Ids with no resource entry make the lookup throw, and runCatching turns that into an
        // empty name.
        val name = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        // Only non-empty text is printed, in quotes after the id, e.g. TextView #title "Home".
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (if (name.isEmpty()) "" else " #$name") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
