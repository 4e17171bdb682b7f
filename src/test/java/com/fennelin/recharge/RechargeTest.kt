/*
 * Robolectric tests start the recharge page through RechargeServiceProvider from a host activity,
 * then call the page's payMoney bridge as the page's JS would. BillingClient is set up to return a
 * purchased result, a pending result or none. Each test checks the PayResult list the caller gets
 * and the server's orders and balance for the signed-in uid. settle advances the main looper while
 * background work runs, so results can arrive asynchronously before the assertions.
 */
package com.fennelin.recharge

import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.RechargeServiceProvider.PayResult
import com.fennelin.common.provider.UserServiceProvider
import androidx.appcompat.app.AppCompatActivity
import com.fennelin.common.base.CommonWebActivity
import com.fennelin.playToken
import com.fennelin.signIn
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.fennelin.TestServer
import java.net.URL

/** The recharge page's purchase job, from the JS payMoney call through Play and the server to the caller. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.url()
        }
    }

    /**
     * Collects every PayResult the caller receives, so the tests check both the value and that
     * exactly one arrived.
     */
    private val results = mutableListOf<PayResult>()
    private lateinit var uid: String

    /**
     * Polls for up to 5 seconds, running the main looper and sleeping 20 ms between checks. On
     * timeout it returns silently, so the assertions after it report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Any started activity serves as the host that the provider starts the recharge page from.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(CommonWebActivity::class.java).setup().get()

    private fun open(start: (AppCompatActivity) -> Unit): RechargeActivity {
        start(host())
        // The provider's start call queues an intent, which is then built into a live
        // RechargeActivity.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(RechargeActivity::class.java, intent).setup().get()
        // settle with an always-true condition runs the main looper only once.
        settle { true }
        return page
    }

    /** The page's J_search.payMoney for the 0.99 coins product. */
    private fun buy(page: RechargeActivity) = page.JsBridge().payMoney("pay_half", "0.99", "", "1", "flag_coins_099", "coins_099")

    /**
     * Fetches the whole server state anew on each call.
     */
    private fun state(): JsonObject = Gson().fromJson(URL(TestServer.url() + "/admin/state").readText(), JsonObject::class.java)

    /**
     * Keeps only the entries of the signed-in uid, so data left by other tests does not count.
     */
    private fun mine(list: String) = state().getAsJsonArray(list).map { it.asJsonObject }
        .filter { it.get("uid").asString == uid }

    private fun order() = mine("orders").single()

    private fun balance() = mine("users").single().get("balance").asInt

    private fun signInAs(name: String) {
        uid = signIn(name).uid.toString()
    }

    @Test
    fun purchaseIsVerifiedAndTheHalfScreenClosesWithSuccess() {
        signInAs("buyer")
        val page = open { RechargeServiceProvider.payWithParams(it, hashMapOf("gold" to "30")) { r -> results += r } }
        // The next purchase comes back PURCHASED, with its token from playToken.
        BillingClient.setNextPurchase(Purchase.PurchaseState.PURCHASED, ::playToken)
        buy(page)
        settle { results.isNotEmpty() && page.isFinishing }

        assertEquals(listOf(PayResult.SUCCESS), results)
        // The 0.99 product credits 99 coins, both on the server and in the locally stored pay
        // info.
        assertEquals(99, balance())
        assertEquals(99.0, UserServiceProvider.getPayInfo()!!.balance, 0.0)
        assertTrue(page.isFinishing)
    }

    @Test
    fun unpaidFlowCancelsTheOrderAndReportsFailure() {
        signInAs("window-shopper")
        val page = open { RechargeServiceProvider.pay(it) { r -> results += r } }
        // No purchase is set up, so the flow ends unpaid; the wait also covers the server marking
        // the order -2.
        buy(page)
        settle { results.isNotEmpty() && order().get("status").asInt == -2 }

        assertEquals(listOf(PayResult.FAIL), results)
        assertEquals(-2, order().get("status").asInt)
        assertEquals(0, balance())
    }

    @Test
    fun pendingPurchaseIsVerifiedWhenBillingReconnects() {
        signInAs("patient")
        val page = open { RechargeServiceProvider.pay(it) { r -> results += r } }
        BillingClient.setNextPurchase(Purchase.PurchaseState.PENDING, ::playToken)
        buy(page)
        // A pending purchase only shows the delay toast and reports nothing.
        settle { ShadowToast.getTextOfLatestToast() == page.getString(R.string.google_pay_delay_fresh) }
        assertEquals(emptyList<PayResult>(), results)
        assertEquals(0, balance())

        // The payment goes through later; the next billing connection (as MainActivity makes it) restores it.
        BillingClient.completePendingPurchases()
        page.finish()
        // A new host's billing check finds the completed purchase; the callback registered at open
        // still receives SUCCESS.
        RechargeServiceProvider.checkRecharge(host())
        settle { results.isNotEmpty() }

        assertEquals(listOf(PayResult.SUCCESS), results)
        assertEquals(99, balance())
        assertEquals(99.0, UserServiceProvider.getPayInfo()!!.balance, 0.0)
    }

    @Test
    fun closingWithoutPayingReportsClose() {
        signInAs("browser")
        val page = open { RechargeServiceProvider.pay(it) { r -> results += r } }
        page.mBinding.titleBar.leftView.performClick()
        settle { results.isNotEmpty() }

        assertEquals(listOf(PayResult.CLOSE), results)
        assertTrue(page.isFinishing)
        // Closing before paying creates no order at all.
        assertTrue(mine("orders").isEmpty())
    }
}
