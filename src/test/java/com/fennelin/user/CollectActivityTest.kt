/*
 * Robolectric tests sign in against the test server, add favourites through CollectRepository, and
 * open the favourites screen. They check the rows, the update posted on the EventBus, a tap that
 * plays the saved episode, and deleting a selection, confirmed on the server. They also check a
 * refresh pulled after the user is signed out. A second test checks that an empty list offers a
 * way to the storefront, which starts MainActivity. The server is requested before every test, not
 * once per class.
 */
package com.fennelin.user

import com.fennelin.TestServer
import com.fennelin.main.MainTestEnv
import android.view.View
import com.fennelin.main.ui.MainActivity
import com.fennelin.signIn
import com.fennelin.user.collect.CollectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CollectAdapter
import unnamed.CollectRepository
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.UserInfoManager

/** Favourites from the server stand-in: the list, the player's update event, deleting a selection. */
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    @Before
    fun startServer() {
        TestServer.url()
    }

    private fun CollectActivity.row(i: Int): CollectAdapter.ViewHolder {
        // Waits until the holder at position i is bound, then casts it.
        waitUntil { mBinding.recyclerView.findViewHolderForAdapterPosition(i) != null }
        return mBinding.recyclerView.findViewHolderForAdapterPosition(i) as CollectAdapter.ViewHolder
    }

    @Test
    fun favouritesListFollowUpdatesAndDeleteTheSelection() {
        signIn("favourites")
        // Three dramas are added as favourites: 1001, 1002 and 1003.
        runBlocking {
            CollectRepository.collect(1001, 3, 0)
            CollectRepository.collect(1002, 1, 0)
            CollectRepository.collect(1003, 2, 0)
        }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        waitUntil { activity.adapter.itemCount == 3 }
        assertEquals("Midnight Detective", activity.row(0).nameView.text.toString())
        assertEquals("Watched 2/12", activity.row(0).authorView.text.toString())

        // The player moved drama 1003 on to its fifth episode (sequence counts from 0).
        EventBus.post(FeedbackStatusEvent.Update(2, 1003, 4, 5))
        // The update moves the row to 5 of 12 watched.
        waitUntil { activity.row(0).authorView.text.toString() == "Watched 5/12" }

        // A tap plays the drama at its saved episode.
        activity.row(0).itemRoot.performClick()
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(1003L, play.getLongExtra("gid", 0))
        // The tap starts the player on drama 1003 at episode 5.
        assertEquals(5, play.getIntExtra("sort", 0))
        MainTestEnv.nextTap()

        // The long click selects row 0 and the click adds row 1, so the deletion removes two of
        // the three favourites.
        activity.row(0).itemRoot.performLongClick()
        activity.row(1).itemRoot.performClick()
        MainTestEnv.nextTap()
        activity.mBinding.btnMenuDelete.performClick()
        waitUntil { activity.adapter.itemCount == 1 }
        assertEquals("The Heiress Returns", activity.row(0).nameView.text.toString())
        // The server's first page confirms that only drama 1001 is left.
        val left = runBlocking { CollectRepository.getCollectList(1) }!!.mediaItems.map { it.gid }
        assertEquals(listOf(1001), left)

        // Signed out, the server refuses a pulled refresh: the refresh still ends
        UserInfoManager.clearUserInfo()
        val refresh = activity.mBinding.smartRefreshLayout
        refresh.autoRefresh()
        waitForTheSpinnerToEnd(refresh)
    }

    @Test
    fun noFavouritesOpenTheStorefront() {
        signIn("no-favourites")
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        // An empty list shows the open_book_store view, and tapping it must start MainActivity.
        waitUntil { activity.mBinding.contentView.findViewById<View>(R.id.open_book_store) != null }
        MainTestEnv.nextTap()
        activity.mBinding.contentView.findViewById<View>(R.id.open_book_store)!!.performClick()
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
    }
}
