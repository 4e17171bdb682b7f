/*
 * Drives the recharge and spend history screens in Robolectric against the local test server. Each
 * test signs a user in, creates orders or episode purchases through the real ApiClient, builds the
 * activity, then polls with waitUntil until the adapter, refresh layout or row views reach the
 * expected state. Paging is checked at a first page of 20 rows, so 21 orders need exactly one
 * extra load and a second load reaches the end. Clearing the signed-in user makes the server
 * refuse later requests. The last test binds the spend adapter directly, with no server involved.
 */
package com.fennelin.user

import com.fennelin.TestServer
import com.fennelin.main.MainTestEnv
import com.fennelin.buyCoins
import com.fennelin.signIn
import com.fennelin.common.provider.RechargeServiceProvider
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import com.fennelin.user.history.ConsumeHistoryActivity
import com.fennelin.user.history.PayHistoryActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.AppInfo
import unnamed.PayHistoryAdapter
import unnamed.UserInfoManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fennelin.common.model.ConsumeHistoryData
import org.robolectric.RuntimeEnvironment

/** Recharge and spend history from the server stand-in: rows, paging to the end, the pending row's refresh. */
@RunWith(RobolectricTestRunner::class)
class PayHistoryActivityTest {
    @Before
    fun startServer() {
        // The returned URL is unused; the call runs before each test so that later ApiClient
        // requests have the server to reach.
        TestServer.url()
    }

    /**
     * Places one recharge order for the signed-in user and returns its invoice. Because
     * runBlocking finishes each call before the next starts, 21 calls give 21 orders in creation
     * order, and the last invoice is the newest.
     */
    private fun order(): String = runBlocking {
        ApiClient.service().payOrder(AppInfo.buildCommonParams().apply {
            put("channelid", 18); put("charge", "0.99"); put("googleProductId", "coins_99")
        }).invoice
    }

    @Test
    fun rechargesPageToTheEndAndAPendingRowRefreshes() {
        signIn("pay-history")
        // Twenty-one orders is one more than the first page holds, so the 21st row can only arrive
        // through load-more.
        val invoices = (1..21).map { order() }
        val activity = Robolectric.buildActivity(PayHistoryActivity::class.java).setup().get()
        waitUntil { activity.adapter.itemCount == 20 }

        val refresh = activity.mBinding.smartRefreshLayout
        refresh.autoLoadMore()
        // Waiting for state None as well as 21 rows means the next pull starts from an idle
        // layout, not one still finishing this load.
        waitUntil { activity.adapter.itemCount == 21 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // The second page is empty, so the screen reports the end with this toast and adds no
        // rows.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No more data" }
        assertEquals(21, activity.adapter.itemCount)

        // The newest order is the first row; the server cancels it, the row's refresh shows that.
        runBlocking {
            // The cancel happens only on the server; the row keeps the status it was bound with
            // until its refresh button asks again.
            ApiClient.service().cancelOrder(AppInfo.buildCommonParams().apply {
                put("channelid", 18); put("invoice", invoices.last())
            })
        }
        activity.mBinding.recyclerView.scrollToPosition(0)
        // The view holder exists only after the RecyclerView has laid out, which needs the main
        // looper to run; waitUntil supplies that.
        waitUntil { activity.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = activity.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as PayHistoryAdapter.PayHistoryViewHolder
        // endsWith is used because the order number view may show text before the invoice.
        assertTrue(row.orderNumberView.text.endsWith(invoices.last()))
        assertEquals("Pending", row.statusView.text.toString())
        row.refreshButton.performClick()
        waitUntil { row.statusView.text.toString() == "Cancelled" }
        // Once the order is no longer pending, the row hides its refresh button.
        assertEquals(View.GONE, row.refreshButton.visibility)
    }

    @Test
    fun aRefusedLoadMoreOrRefreshEndsItsSpinner() {
        signIn("pay-refused")
        // Twenty rows fill exactly the first page, so the load-more below must ask the server for
        // a second page.
        repeat(20) { order() }
        val pays = Robolectric.buildActivity(PayHistoryActivity::class.java).setup().get()
        waitUntil { pays.adapter.itemCount == 20 }
        // A second user holds the spends; each screen has already loaded its first page for its
        // own user before the sign-out below.
        signIn("spend-refused")
        runBlocking {
            // Nineteen episodes of 1001 (sorts 6 to 24) plus one of 1002 make 20 spends; nid is
            // gid * 100 + sort, so 1001 with sort 6 gives 100106.
            for ((gid, sort) in (6..24).map { 1001 to it } + (1002 to 6)) ApiClient.service().buyEpisode(AppInfo.buildCommonParams().apply {
                put("gid", gid); put("nid", gid * 100 + sort); put("sort", sort); put("adLock", true)
            })
        }
        val spends = Robolectric.buildActivity(ConsumeHistoryActivity::class.java).setup().get()
        waitUntil { spends.adapter.itemCount == 20 }

        // Signed out, the server refuses the next page and the refresh
        UserInfoManager.clearUserInfo()
        // Each pair is a layout and how to pull it: load-more on both screens, then a
        // pull-to-refresh on the pay screen. They run in this order, each after the previous
        // spinner has ended.
        val pulls = listOf(pays.mBinding.smartRefreshLayout to { r: RefreshLayout -> r.autoLoadMore() },
            spends.mBinding.smartRefreshLayout to { r: RefreshLayout -> r.autoLoadMore() },
            pays.mBinding.smartRefreshLayout to { r: RefreshLayout -> r.autoRefresh() })
        for ((refresh, pull) in pulls) {
            pull(refresh)
            // The test passes only if every refused request still returns its layout to None; a
            // spinner left running makes waitUntil time out.
            waitForTheSpinnerToEnd(refresh)
        }
    }

    @Test
    fun aPurchaseFromTheEmptyListShowsItsRowAndNoEmptyView() {
        signIn("first-recharge")
        val activity = Robolectric.buildActivity(PayHistoryActivity::class.java).setup().get()
        val content = activity.mBinding.contentView
        // Empty views are the content's children that hold a tv_no_data view; counting them shows
        // whether a reload replaced the empty view or stacked another one.
        fun emptyViews() = (0 until content.childCount).map { content.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_no_data) != null }
        // Taps the newest empty view's recharge button, then posts the payment result the recharge
        // flow would report.
        fun topUp(result: RechargeServiceProvider.PayResult) {
            MainTestEnv.nextTap()
            emptyViews().last().findViewById<View>(R.id.ll_book_circle)!!.performClick()
            // Idling lets the recharge's result collector start before the event is posted, so the
            // event is not missed.
            shadowOf(Looper.getMainLooper()).idle() // the recharge's result collector starts
            EventBus.post(FeedbackStatusEvent.PayResultChanged(result))
        }
        waitUntil { emptyViews().size == 1 }
        // Closed unpaid: the list reloads, still empty, and its new empty view takes the old one's place
        val first = emptyViews().single()
        topUp(RechargeServiceProvider.PayResult.CLOSE)
        // !== compares identity: after the reload there must still be exactly one empty view, and
        // it must be a new one, not the old one kept.
        waitUntil { emptyViews().let { it.size == 1 && it[0] !== first } }
        val second = emptyViews().single()
        // The one row that the reload after SUCCESS must list is created here, before the result
        // is posted.
        buyCoins()
        topUp(RechargeServiceProvider.PayResult.SUCCESS)

        waitUntil { activity.adapter.itemCount == 1 && emptyViews().let { it.size == 1 && it[0] !== second } }
        // Even with a row, the reload adds a fresh empty view; it stays attached but hidden while
        // the list shows.
        assertEquals(View.GONE, emptyViews().single().visibility)
        assertEquals(View.VISIBLE, activity.mBinding.recyclerView.visibility)
    }

    @Test
    fun spendsListByTypeAndAnEmptyListShowsItsEmptyState() {
        signIn("no-spends")
        val empty = Robolectric.buildActivity(ConsumeHistoryActivity::class.java).setup().get()
        // The empty view is added to contentView only after the first load returns nothing, so the
        // wait is for the view to appear, not for a row count.
        waitUntil { empty.mBinding.contentView.findViewById<TextView>(R.id.tv_no_data) != null }
        val noData = empty.mBinding.contentView.findViewById<TextView>(R.id.tv_no_data)!!
        assertEquals("No consumption records", noData.text.toString())
        // The TextView's parent is the empty view itself, and its visibility decides whether the
        // empty state shows.
        assertEquals(View.VISIBLE, (noData.parent as View).visibility)

        signIn("spender")
        runBlocking {
            // Sorts 6 and 7 of 1001 give nids 100106 and 100107; the later one, EP 7, is expected
            // as the first row.
            for (sort in 6..7) ApiClient.service().buyEpisode(AppInfo.buildCommonParams().apply {
                put("gid", 1001); put("nid", 100100 + sort); put("sort", sort); put("adLock", true)
            })
        }
        val activity = Robolectric.buildActivity(ConsumeHistoryActivity::class.java).setup().get()
        waitUntil { activity.adapter.itemCount == 2 && activity.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = activity.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as unnamed.ConsumeHistoryAdapter.ConsumeHistoryViewHolder
        assertEquals("Unlocked: The Heiress Returns", row.phoneView.text.toString())
        assertEquals("Episode: EP 7", row.orderNumberView.text.toString())
    }

    @Test
    fun spendRowsShowMoneyCoinsAndCoupons() {
        val adapter = unnamed.ConsumeHistoryAdapter()
        // Builds an item from type, price, ebean and coupon; price fills three of its fields and
        // every other value is fixed.
        fun item(type: Int, price: Int, ebean: Int, coupon: Int) = ConsumeHistoryData.Item(
            1, "7", 0, coupon, 0L, "EP 7", ebean, price, price.toDouble(), 1001, "Drama", price, "Drama", 0, type)
        // Types 6, 7 and 15 select the row labels: no prefix, "Tipped:" and "Unlocked:", as the
        // expected texts below show.
        adapter.updateItems(listOf(item(6, 30, 0, 5), item(7, 30, 10, 0), item(15, 0, 0, 8)))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each row gets its own holder from createViewHolder and is bound directly, with no
        // RecyclerView layout pass.
        val texts = (0..2).map { i ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }
                .let { it.phoneView.text.toString() to it.statusView.text.toString() }
        }
        // A zero price drops the coins part entirely, and a non-zero ebean is shown as bonus, as
        // in row two, where coupon is 0.
        assertEquals(listOf(
            "Drama" to "-30 coins + 5 coupons",
            "Tipped: Drama" to "-30 coins + 10 bonus",
            "Unlocked: Drama" to "-8 coupons"), texts)
    }
}
