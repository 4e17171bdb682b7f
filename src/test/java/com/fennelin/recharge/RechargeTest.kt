package com.fennelin.recharge

import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.RechargeServiceProvider.PayResult
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.main.ui.MainActivity
import com.fennelin.signIn
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.ApiServer
import java.net.URL
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The recharge page's purchase job, from the JS payMoney call through Play and the server to the caller. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private lateinit var server: ApiServer
    private val results = mutableListOf<PayResult>()

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.url())
        System.setProperty("web.base.url", server.url())
    }

    @After
    fun stopServer() = server.stop()

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun open(start: (MainActivity) -> Unit): RechargeActivity {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        start(host)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(RechargeActivity::class.java, intent).setup().get()
        settle { true }
        return page
    }

    /** The page's J_search.payMoney for the 0.99 coins product. */
    private fun buy(page: RechargeActivity) = page.JsBridge().payMoney("pay_half", "0.99", "", "1", "flag_coins_099", "coins_099")

    private fun state(): JsonObject = Gson().fromJson(URL(server.url() + "/admin/state").readText(), JsonObject::class.java)

    private fun order() = state().getAsJsonArray("orders").single().asJsonObject

    private fun balance() = state().getAsJsonArray("users").single().asJsonObject.get("balance").asInt

    /** What Play gives the test's purchase: the token the server checks against its order. */
    private fun playToken(invoice: String, product: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec("play-stand-in".toByteArray(), "HmacSHA256"))
        return mac.doFinal("$invoice|$product".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun purchaseIsVerifiedAndTheHalfScreenClosesWithSuccess() {
        signIn("buyer")
        val page = open { RechargeServiceProvider.payWithParams(it, hashMapOf("gold" to "30")) { r -> results += r } }
        BillingClient.setNextPurchase(Purchase.PurchaseState.PURCHASED, ::playToken)
        buy(page)
        settle { results.isNotEmpty() && page.isFinishing }

        assertEquals(listOf(PayResult.SUCCESS), results)
        assertEquals(99, balance())
        assertEquals(99.0, UserServiceProvider.getPayInfo()!!.balance, 0.0)
        assertTrue(page.isFinishing)
    }

    @Test
    fun unpaidFlowCancelsTheOrderAndReportsFailure() {
        signIn("window-shopper")
        val page = open { RechargeServiceProvider.pay(it) { r -> results += r } }
        buy(page)
        settle { results.isNotEmpty() && order().get("status").asInt == -2 }

        assertEquals(listOf(PayResult.FAIL), results)
        assertEquals(-2, order().get("status").asInt)
        assertEquals(0, balance())
    }

    @Test
    fun pendingPurchaseIsVerifiedWhenBillingReconnects() {
        signIn("patient")
        val page = open { RechargeServiceProvider.pay(it) { r -> results += r } }
        BillingClient.setNextPurchase(Purchase.PurchaseState.PENDING, ::playToken)
        buy(page)
        settle { ShadowToast.getTextOfLatestToast() == page.getString(R.string.google_pay_delay_fresh) }
        assertEquals(emptyList<PayResult>(), results)
        assertEquals(0, balance())

        // The payment goes through later; the next start's billing connection restores it.
        BillingClient.completePendingPurchases()
        page.finish()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { results.isNotEmpty() }

        assertEquals(listOf(PayResult.SUCCESS), results)
        assertEquals(99, balance())
        assertEquals(99.0, UserServiceProvider.getPayInfo()!!.balance, 0.0)
    }

    @Test
    fun closingWithoutPayingReportsClose() {
        signIn("browser")
        val page = open { RechargeServiceProvider.pay(it) { r -> results += r } }
        page.mBinding.titleBar.leftView.performClick()
        settle { results.isNotEmpty() }

        assertEquals(listOf(PayResult.CLOSE), results)
        assertTrue(page.isFinishing)
        assertTrue(state().getAsJsonArray("orders").isEmpty)
    }
}
