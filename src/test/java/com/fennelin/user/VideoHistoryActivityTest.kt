/*
 * Tests the local watch-history store and its screen, with no server involved. clearStore deletes
 * the store's file before each test, so every test starts from an empty history. entry builds an
 * item whose nid defaults to gid * 100 + 3, and gids reads back the stored gids, newest first.
 */
package com.fennelin.user

import android.widget.ListView
import com.fennelin.common.model.VideoHistoryBean
import com.fennelin.user.videohistory.VideoHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.VideoHistoryStore
import java.io.File

/** Watch history: the local store's limit and filters, and the screen's list, resume and delete. */
@RunWith(RobolectricTestRunner::class)
class VideoHistoryActivityTest {
    @Before
    fun clearStore() {
        // mkdirs makes sure the folder exists for the store's later writes, even on a fresh run.
        File(VideoHistoryStore.filePath).apply { parentFile?.mkdirs(); delete() }
    }

    private fun entry(gid: Int, nid: Int = gid * 100 + 3, sort: Int = 3) = VideoHistoryBean.HistoryItemBean().apply {
        intent = VideoHistoryBean.HistoryItemBean.IntentBean().also { it.gid = gid; it.nid = nid; it.sort = sort; it.sequence = sort }
        cover = VideoHistoryBean.HistoryItemBean.CoverBean().also { it.name = "Drama $gid"; it.episodeCount = 12 }
    }

    private fun gids() = VideoHistoryStore.loadHistory()!!.history.items()!!.map { it.intent!!.gid }

    @Test
    fun storeKeepsTheNewest200WithAGidAndANid() {
        for (gid in 1..201) VideoHistoryStore.addHistoryItem(entry(gid))
        // Of 201 entries, the oldest one, gid 1, is dropped: 200 are kept, newest first.
        assertEquals((201 downTo 2).toList(), gids())

        // Re-adding a gid that is already stored moves it to the front, with no second entry.
        VideoHistoryStore.addHistoryItem(entry(100))
        // An entry with gid 0, or with nid 0 as on the next line, is not stored, so the list still
        // starts 100, 201, 200.
        VideoHistoryStore.addHistoryItem(entry(0))
        VideoHistoryStore.addHistoryItem(entry(500, nid = 0))
        val kept = gids()
        assertEquals(listOf(100, 201, 200), kept.take(3))
        assertEquals(199, kept.size)
    }

    @Test
    fun listResumesNewestFirstAndDeletesTheSelection() {
        VideoHistoryStore.addHistoryItem(entry(1001, sort = 3))
        // 1002 is added last, so it is the newest and comes first in the list.
        VideoHistoryStore.addHistoryItem(entry(1002, sort = 1))
        val activity = Robolectric.buildActivity(VideoHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.lv_history)!!
        assertEquals(2, activity.adapter.count)
        assertEquals("Drama 1002", (activity.adapter.getItem(0) as VideoHistoryBean.HistoryItemBean).cover!!.name)

        // Position 1 is 1001; the started intent carries its gid as a long and its sort, 3.
        list.performItemClick(list, 1, 1)
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(1001L, play.getLongExtra("gid", 0))
        assertEquals(3, play.getIntExtra("sort", 0))

        // A long click on row 0, which is 1002, selects it for the delete button.
        list.onItemLongClickListener!!.onItemLongClick(list, list, 0, 0)
        activity.mBinding.btnMenuDelete.performClick()
        assertEquals(1, activity.adapter.count)

        // A fresh activity reads the store again, so this checks that the delete was saved and not
        // only removed from the adapter.
        val again = Robolectric.buildActivity(VideoHistoryActivity::class.java).setup().get()
        assertEquals(listOf(1001), (0 until again.adapter.count).map {
            (again.adapter.getItem(it) as VideoHistoryBean.HistoryItemBean).intent!!.gid })
    }
}
