/*
 * Runs one in-app purchase through the Play Billing client, from connection to a backend-confirmed
 * result. connectBilling must be called first: it stores the activity, builds or reuses the
 * client, sets billingReady and starts a PurchaseQuery that re-verifies purchases already owned.
 * pay then creates an Order, which asks the backend for an invoice, and ProductQuery looks up the
 * product, registers a callback on the shared PurchaseListener and launches the billing flow.
 * Purchase updates go through that callback to Verifier, which checks the token with the backend
 * and calls handlePaySuccess. All of these share activity, billingClient, billingReady, order,
 * purchaseQuery and the outer invoice.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.fennelin.common.base.BaseActivity
import com.fennelin.common.model.PayInfo
import com.fennelin.common.model.PayOrder
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.recharge.R
import com.fennelin.recharge.RechargeActivity
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.launch

/**
 * Google支付管理类
 */
class GooglePay {
    // ========== 成员变量 ==========
    /** 支付渠道ID */
    private val channelId: String = "18"
    /** Activity引用 */
    private var activity: AppCompatActivity? = null
    /** BillingClient实例 */
    private var billingClient: BillingClient? = null
    /** 计费环境是否准备就绪 */
    private var billingReady: Boolean = false
    /** 购买查询管理类 */
    private var purchaseQuery: GooglePay.PurchaseQuery? = null
    /** 当前订单对象 */
    private var order: GooglePay.Order? = null
    /** 订单凭证 */
    private var invoice: String? = null
    /** 购买监听器 */
    private val purchaseListener = PurchaseListener()

    // ========== 公共接口方法 ==========
    /**
     * 隐藏支付加载中页面
     */
    fun finishActivity() {
        (activity as BaseActivity).dismissLoading()
    }

    /**
     * Three guards run in turn, and each returns after a toast or error view without touching
     * state. Only when all pass is the loading view shown and a fresh Order put in place of any
     * earlier one, so later callbacks read this purchase's price, sku and package type. The call
     * suspends until the backend order request finishes; the product lookup and billing flow that
     * follow run through callbacks.
     */
    suspend fun pay(
        appId: String, userId: String, price: String,
        payMethod: String, payType: Int, packageType: String, skuName: String, sku: String,
        packageName: String, productId: String
    ) {
        if (!NetworkUtil.isNetworkAvailable()) {
            NetworkErrorHandler.showError()
            return
        }
        // billingReady becomes true only after connectBilling finds a ready client or setup
        // reports OK, and goes false on disconnect or failed setup.
        if (!billingReady) {
            ToastHelper.show(ResUtils.getString(R.string.google_pay_init_fail))
            return
        }
        if (TextUtils.isEmpty(sku)) {
            ToastHelper.show(R.string.google_pay_fail_order)
            Logger.log(PayUtils.tag(), "googleProductId:$sku")
            return
        }
        // showPayLoading and finishActivity cast activity to BaseActivity, so connectBilling must
        // have been given a BaseActivity.
        showPayLoading()
        order = Order()
        // The setters run before requestOrder so ProductQuery, the purchase callback and
        // handlePaySuccess can read sku, price and package type from the order.
        order!!.apply {
            setPrice(price)
            setPayType(payType)
            setSku(sku)
            setProductId(productId)
            setPackageType(packageType)
            requestOrder(
                channelId, appId, userId, price, payMethod, payType,
                packageType, skuName, sku, packageName, productId
            )
        }
    }

    /**
     * 支付失败处理
     * @param notify 是否提示用户
     */
    private fun onPayFailed(notify: Boolean = true) {
        // 发送支付失败事件
        EventBus.post(FeedbackStatusEvent.PayResultChanged(RechargeServiceProvider.PayResult.FAIL))
        // 提示用户支付失败
        if (notify) {
            // Shown only when notify is true; callers that have already shown their own message
            // pass false.
            ToastHelper.show(R.string.pay_fail)
        }

        // Every failure path ends by dismissing the loading view, whether or not a toast appeared.
        finishActivity()
    }

    /**
     * 支付成功处理
     * @param notify 是否提示用户
     */
    private fun handlePaySuccess(notify: Boolean) {
        // Both the outer invoice and the activity are required; if either is null the method
        // returns before reading any result.
        val currentInvoice = invoice ?: return
        val currentActivity = activity ?: return

        // The pay result is read in the activity's lifecycleScope, so the request is tied to that
        // activity's lifecycle.
        currentActivity.lifecycleScope.launch {
            try {
                // A null result skips every branch; only the finally block runs and dismisses the
                // loading view.
                val result = RechargeRepository.getPayResult(currentInvoice)
                if (result != null) {
                    if (result.success) {
                        UserServiceProvider.clearPayInfo()
                        if (notify) {
                            // Package type "7" selects the super gift package message; any other
                            // type, or no current order, gets the plain success toast.
                            if (order?.getPackageType() == "7") {
                                // 支付超级礼包成功提示
                                ToastHelper.show(R.string.pay_success_super_gift_package)
                            } else {
                                ToastHelper.show(R.string.pay_success)
                            }
                        }
                        // 更新支付信息
                        UserServiceProvider.savePayInfo(
                            PayInfo(result.balance, result.couponValue, null, result.svipInfo)
                        )
                        // 发送支付成功事件
                        EventBus.post(FeedbackStatusEvent.PayResultChanged(RechargeServiceProvider.PayResult.SUCCESS))

                        (activity as? RechargeActivity)?.refreshOrClose()

                        // Reported only when both the order and its price exist; the price string
                        // is converted, so "9.99" is sent as 9.99 with the order's invoice.
                        order?.let { ord ->
                            ord.getPrice()?.let { price ->
                                Analytics.report("fo5leh", price.toDouble(), ord.getInvoice(), "1")
                            }
                        }
                    } else {
                        // The backend answered without success: only the sync_error toast is shown
                        // and no pay result event is posted.
                        ToastHelper.show(R.string.sync_error)
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only printed; no failure event or toast follows.
                e.printStackTrace()
            } finally {
                // Runs on every path, including a null result or an exception, so the loading view
                // is always dismissed once the request ends.
                finishActivity()
            }
        }
    }

    // ========== 生命周期相关方法 ==========
    /**
     * 连接计费服务
     * @param activity AppCompatActivity对象
     */
    fun connectBilling(activity: AppCompatActivity) {
        // Stored first because every later toast, cast and coroutine in this class uses this
        // activity.
        this.activity = activity
        // A client that is still ready is reused: billingReady is set at once and the restore
        // query runs again without reconnecting.
        if (billingClient != null && billingClient!!.isReady) {
            billingReady = true
            Logger.log(PayUtils.tag(), "支付环境连接正常: ${activity.javaClass.name} -------------  $activity")
            purchaseQuery = PurchaseQuery()
            purchaseQuery?.queryPurchases()
        } else {
            // A new client is built whenever the old one is null or not ready; the single
            // purchaseListener field receives purchase updates from whichever client is current.
            billingClient = BillingClient.newBuilder(activity.applicationContext)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build()
            // billingReady stays false until the asynchronous setup reports OK, so pay is refused
            // in between.
            billingReady = false
            billingClient!!.startConnection(object : BillingClientStateListener {
                @SuppressLint("WrongConstant")
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Any non-OK code leaves billingReady false; no retry is made here.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // 计费环境准备就绪，允许Google Pay支付
                        billingReady = true
                        Logger.log(PayUtils.tag(), "支付环境初始化成功: ${activity.javaClass.name} -------------  ${activity.toString()}")
                        // 查询购买记录
                        purchaseQuery = PurchaseQuery()
                        // The new PurchaseQuery starts with restored false, and the query may set
                        // it again.
                        purchaseQuery?.queryPurchases()
                    } else {
                        billingReady = false
                    }
                }

                // After a disconnect, pay is refused until connectBilling runs again.
                override fun onBillingServiceDisconnected() {
                    billingReady = false
                }
            })
        }
    }

    /**
     * 断开计费连接
     */
    fun disconnectBilling() {
        // Acts only on a ready client.
        if (billingClient != null && billingClient!!.isReady) {
            // While restored is true, the connection stays open. The flag is set by a restored or
            // pending purchase and cleared by Verifier after a successful verification.
            if (!purchaseQuery!!.isRestored()) {
                // 没有待恢复的购买时才断开连接
                billingClient!!.endConnection()
                billingReady = false
                Logger.log(PayUtils.tag(), "支付环境断开连接: ${activity!!.javaClass.name} -------------  ${activity!!.toString()}")
            }
        }
    }

    /**
     * 显示支付加载中页面
     */
    private fun showPayLoading() {
        (activity as BaseActivity).showLoadingText(R.string.pay_check_view_text_0)
    }

    // ========== 内部类定义 ==========
    /**
     * Google计费订单管理类
     */
    private inner class Order {
        /** 订单凭证 */
        private var invoice: String? = null
        /** 价格 */
        private var price: String? = null
        /** 支付类型 */
        private var payType: Int = 0
        /** 礼包类型，7为超级礼包 */
        private var packageType: String? = null
        /** 产品ID */
        private var productId: String? = null
        /** 产品SKU */
        private lateinit var sku: String

        /**
         * sku is lateinit, so getSku before setSku throws; pay always calls setSku before
         * requestOrder.
         */
        fun setSku(sku: String) {
            this.sku = sku
        }

        fun setPrice(price: String?) {
            this.price = price
        }

        fun setPayType(payType: Int) {
            this.payType = payType
        }

        fun setProductId(productId: String?) {
            this.productId = productId
        }

        fun setPackageType(packageType: String?) {
            this.packageType = packageType
        }

        // ========== 订单请求方法 ==========
        /**
         * 发送下单请求
         */
        suspend fun requestOrder(
            channelId: String, appId: String, userId: String, price: String,
            payMethod: String, payType: Int, packageType: String, skuName: String,
            sku: String, packageName: String, productId: String
        ) {
            // response stays null when the request throws, so the let block below is skipped and
            // onPayFailed runs only once.
            var response: PayOrder? = null
            try {
                response = RechargeRepository.getPayOrder(
                    channelId, appId, userId, price, payMethod, payType, 0,
                    packageType, skuName, sku, packageName, productId,
                )
            } catch (e: Exception) {
                Logger.log(PayUtils.tag(), "Order 失败--网络异常")
                e.printStackTrace()
                // Posts the fail event, shows the pay_fail toast and dismisses loading.
                onPayFailed()
            }

            response?.let {
                if (it.success) {
                    // This assignment sets Order's own invoice field, while setInvoice resolves to
                    // GooglePay's, so both copies hold the backend invoice before the product
                    // lookup reads it.
                    invoice = it.invoice
                    setInvoice(it.invoice)
                    // ProductQuery reads the outer order, which pay has already pointed at this
                    // Order.
                    ProductQuery().queryProductDetails()
                } else {
                    Logger.log(PayUtils.tag(), "Order 失败--返回失败")
                    // A response without success fails the payment the same way as a network
                    // error.
                    onPayFailed()
                }
            }
        }

        /**
         * 取消订单
         */
        fun cancelOrder() {
            // The local activity shadows the outer one; with none, the cancel request is never
            // sent.
            val activity = activity ?: return
            activity.lifecycleScope.launch {
                // Errors raised inside the block are shown to the user as a toast of their
                // message.
                awaitOrCatch(
                    onError = { _, msg ->
                        ToastHelper.show(msg)
                    }
                ) {
                    // With no invoice, success is null and the failure branch logs without sending
                    // a request.
                    val success = invoice?.let {
                        RechargeRepository.cancelOrder(channelId, it)?.success
                    }

                    // The outcome is only logged; neither branch changes state or notifies the
                    // user.
                    if (success == true) {
                        Logger.log(PayUtils.tag(), "cancelOrder 成功")
                    } else {
                        Logger.log(PayUtils.tag(), "cancelOrder 失败")
                    }
                }
            }
        }

        // ========== Getter方法 ==========
        fun getSku(): String = sku

        /**
         * Null until requestOrder gets a successful backend response.
         */
        fun getInvoice(): String? = invoice

        fun getPrice(): String? = price

        fun getPackageType(): String? = packageType
    }

    /**
     * 购买查询管理类
     */
    private inner class PurchaseQuery {
        /** 是否已经恢复 */
        private var restored: Boolean = false

        // ========== 购买查询方法 ==========
        /**
         * 查询购买记录
         */
        fun queryPurchases() {
            // Skipped silently when billing is not ready.
            if (!billingReady) return
            // Only in-app purchases are queried; the result is handled in onRestoreResult.
            billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, list ->
                onRestoreResult(result, list)
            }
        }

        /**
         * 购买恢复结果处理
         */
        private fun onRestoreResult(billingResult: BillingResult, purchases: List<Purchase>) {
            // A non-OK result leaves restored unchanged and checks nothing.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    Logger.log(PayUtils.tag(), "getPurchaseState:" + purchase.purchaseState)
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        val purchaseToken = purchase.purchaseToken
                        // Purchases with an empty token, or whose decoded invoice is empty, are
                        // skipped.
                        if (!TextUtils.isEmpty(purchaseToken)) {
                            val invoice = PayUtils.decode(purchaseToken)
                            if (!TextUtils.isEmpty(invoice)) {
                                // The flag is set before verification starts, so disconnectBilling
                                // keeps the connection until Verifier clears it.
                                restored = true
                                // notify defaults to false, so a restored purchase is confirmed
                                // without a success toast.
                                Verifier().verifyPurchase(invoice, purchaseToken)
                            }
                        }
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        // Pending purchases are only flagged, not verified; the flag stays true
                        // until a later successful verification clears it.
                        restored = true
                    }
                }
            }
        }

        // ========== Getter/Setter方法 ==========
        /**
         * 是否已经恢复完成
         */
        fun isRestored(): Boolean = restored

        /**
         * 设置恢复完成标记
         */
        fun setRestored(restored: Boolean) {
            // Set to true for a pending purchase during payment and to false after verification.
            this.restored = restored
        }
    }

    /**
     * 产品查询管理类
     */
    private inner class ProductQuery {
        /**
         * 查询产品详情
         */
        suspend fun queryProductDetails() {
            // Read once; the !! below requires pay to have set order, which it always does before
            // requestOrder.
            val currentOrder = order
            // 查询产品详情
            val productDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        currentOrder!!.let {
                            // The order's sku is the product id queried, as an in-app product.
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it.getSku())
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        }
                    )
                ).build()
            // The answer arrives in onProductDetails; this method returns without waiting for it.
            billingClient?.queryProductDetailsAsync(productDetailsParams) { billingResult, productDetailsList ->
                onProductDetails(billingResult, productDetailsList)
            }
        }

        /**
         * 产品详情回调处理
         */
        private fun onProductDetails(
            billingResult: BillingResult,
            productDetailsList: MutableList<ProductDetails>
        ) {
            // Only one product was requested, so only the first entry is used; a non-OK code or an
            // empty list takes the failure branch.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                // 产品详情获取成功，构建订单详情
                val productDetails = productDetailsList[0]
                val productDetailsParamsBuilder =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                val productDetailsParamsList = ImmutableList.of(productDetailsParamsBuilder.build())
                // 构建购买参数
                var billingFlowParams: BillingFlowParams? = null
                order?.getInvoice()?.let {
                    billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                        .setObfuscatedAccountId(it).build()
                }
                // 设置购买回调
                purchaseListener.setCallback(object : PurchaseListener.Callback {
                    // With a current order its invoice is the purchase id; without one, the id is
                    // decoded from the purchase token.
                    override fun getPurchaseId(purchase: Purchase?) = if (order == null)
                        purchase?.let { PayUtils.decode(it.purchaseToken) } else order!!.getInvoice()

                    override fun onPayError(responseCode: Int) {
                        // -1000 is the code PurchaseListener passes for a pending purchase, not a
                        // billing response code.
                        if (responseCode == -1000) {
                            // PENDING状态订单，标记为待恢复
                            purchaseQuery = PurchaseQuery()
                            purchaseQuery!!.setRestored(true)
                            // 提示用户支付遇到问题
                            if (activity == null) {
                                ToastHelper.show(ResUtils.getString(R.string.google_pay_delay_fresh))
                            } else {
                                // With an activity, the toast is posted to its main looper;
                                // without one, it is shown directly.
                                Handler(activity!!.mainLooper).post {
                                    ToastHelper.show(ResUtils.getString(R.string.google_pay_delay_fresh))
                                }
                            }
                            // 隐藏支付页面加载状态页面
                            finishActivity()
                        } else {
                            // Any other code, including a user cancel, cancels the backend order
                            // and clears the callback so later updates are ignored, then reports
                            // failure with a toast.
                            Logger.log(PayUtils.tag(), "Pay 失败--$responseCode")
                            order?.cancelOrder()
                            purchaseListener.setCallback(null)
                            // 通知支付失败
                            onPayFailed()
                        }
                    }

                    override fun onPayComplete(purchase: Purchase?) {
                        Logger.log(PayUtils.tag(), "Pay 成功")
                        val token = purchase?.purchaseToken
                        // The invoice is chosen the same way as in getPurchaseId, then stored in
                        // the outer invoice for Verifier and handlePaySuccess. Verification runs
                        // with notify true, so the user sees the result.
                        val invoice = if (order == null) token?.let { PayUtils.decode(it) } else order!!.getInvoice()
                        setInvoice(invoice)
                        // 验证当前购买
                        Verifier().verifyPurchase(getInvoice(), token, true)
                        // 处理完成，置空购买回调
                        purchaseListener.setCallback(null)
                    }

                    // Null when there is no order or no price, which turns off the price-range
                    // reports in PurchaseListener.
                    override fun getPrice() = order?.getPrice()?.toDouble()
                })

                // 启动购买流程
                if (activity != null && billingFlowParams != null) {
                    // The outcome of the flow arrives later through
                    // purchaseListener.onPurchasesUpdated.
                    billingClient!!.launchBillingFlow(activity!!, billingFlowParams!!)
                }
            } else {
                // Failure path: a refresh hint is shown, the backend order is cancelled, the
                // callback is cleared, and onPayFailed(false) avoids a second toast.
                Logger.log(PayUtils.tag(), "Pay 失败--获取商品详情列表为空")
                if (activity == null) {
                    ToastHelper.show(ResUtils.getString(R.string.google_pay_fail_fresh))
                } else {
                    Handler(activity!!.mainLooper).post { showFetchFailed() }
                }
                order?.cancelOrder()
                purchaseListener.setCallback(null)
                // 通知支付失败
                onPayFailed(false)
            }
        }

        /**
         * 显示获取失败提示
         */
        private fun showFetchFailed() {
            ToastHelper.show(ResUtils.getString(R.string.google_pay_fail_fresh))
        }
    }

    /**
     * 支付验证管理类
     */
    private inner class Verifier {
        /**
         * 验证购买
         */
        fun verifyPurchase(purchaseId: String?, purchaseToken: String?, notify: Boolean = false) {
            // A missing id, token or activity returns at once without any request.
            if (purchaseId == null || purchaseToken == null || activity == null) return
            activity!!.lifecycleScope.launch {
                try {
                    val response = RechargeRepository.googlePayVerify(purchaseId, purchaseToken)
                    if (response != null && response.success) {
                        // Only item 2 counts as verified; a successful response with any other
                        // item fails with onPayFailed(notify), and an unsuccessful or null
                        // response does nothing.
                        if (response.item == 2) {
                            Logger.log(PayUtils.tag(), "Verify 成功")
                            // A restored purchase has no current order, so the verified invoice is
                            // the one whose pay result is read.
                            setInvoice(purchaseId)
                            // handlePaySuccess launches its own coroutine, so restored is cleared
                            // right after that launch, before the pay result is read.
                            handlePaySuccess(notify)
                            purchaseQuery?.setRestored(false)
                        } else {
                            Logger.log(PayUtils.tag(), "Verify 失败--返回失败")
                            onPayFailed(notify)
                        }
                    }
                } catch (e: Exception) {
                    Logger.log(PayUtils.tag(), "Verify 失败--网络异常")
                    // An exception always notifies the user, whatever notify was.
                    onPayFailed()
                }
            }
        }
    }

    /**
     * 购买监听器
     */
    private class PurchaseListener : PurchasesUpdatedListener {

        /**
         * Non-null only between ProductQuery registering it and completion or error clearing it;
         * updates outside that window are dropped.
         */
        private var callback: Callback? = null

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            if (callback == null) return

            // Any non-OK code, such as a user cancel, is passed unchanged to onPayError.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the first purchase in the update is handled.
                if (purchases != null && purchases.size > 0) {
                    val purchase = purchases[0]
                    Logger.log(PayUtils.tag(), "getPurchaseState:" + purchase.purchaseState)
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // The price picks one range to report, with 1 marking a completed
                        // purchase. For example, 15.0 matches 9.99..19.98; a price that matches no
                        // range reports nothing.
                        val price = callback!!.getPrice()
                        price?.let {
                            when (it) {
                                in 0.0..9.98 -> Analytics.report("wwppy7", it, callback!!.getPurchaseId(purchase),"1")
                                in 9.99..19.98 -> Analytics.report("x12ks0", it, callback!!.getPurchaseId(purchase),"1")
                                in 19.99..29.98 -> Analytics.report("gf5ftr", it, callback!!.getPurchaseId(purchase),"1")
                                in 29.99..10000.0 -> Analytics.report("xqq3d0", it, callback!!.getPurchaseId(purchase),"1")
                            }
                        }
                        // 支付完成，验证当前购买订单
                        callback!!.onPayComplete(purchase)
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        // Handled only when a purchase id is found. The token is saved with that
                        // id and the same ranges are reported with 2, then onPayError(-1000) tells
                        // the callback the purchase is pending.
                        if (!TextUtils.isEmpty(callback!!.getPurchaseId(purchase))) {
                            callback!!.getPurchaseId(purchase)?.let {
                                PayUtils.save(
                                    purchase.purchaseToken,
                                    it
                                )
                                val price = callback!!.getPrice()
                                price?.let {
                                    when (it) {
                                        in 0.0..9.98 -> Analytics.report("wwppy7", it, callback!!.getPurchaseId(purchase),"2")
                                        in 9.99..19.98 -> Analytics.report("x12ks0", it, callback!!.getPurchaseId(purchase),"2")
                                        in 19.99..29.98 -> Analytics.report("gf5ftr", it, callback!!.getPurchaseId(purchase),"2")
                                        in 29.99..10000.0 -> Analytics.report("xqq3d0", it, callback!!.getPurchaseId(purchase),"2")
                                    }
                                    Logger.log(PayUtils.tag(), "getPurchaseState3::${callback!!.getPurchaseId(purchase)}:${callback!!.getPrice()}")
                                }
                            }
                            // PENDING状态下不启动支付验证
                            callback!!.onPayError(-1000)
                        }
                    }
                }
            } else {
                // 支付失败，通知当前支付的订单
                callback!!.onPayError(billingResult.responseCode)
            }
        }

        /**
         * Passing null detaches the current purchase, so the listener ignores further updates.
         */
        fun setCallback(callback: Callback?) {
            this.callback = callback
        }

        /**
         * getPurchaseId and getPrice feed the reports and the pending save; onPayComplete and
         * onPayError end the purchase.
         */
        interface Callback {
            fun getPurchaseId(purchase: Purchase?): String?
            fun getPrice(): Double?
            fun onPayComplete(purchase: Purchase?)
            fun onPayError(code: Int)
        }
    }

    /**
     * The outer invoice is shared by Order, the purchase callback, Verifier and handlePaySuccess.
     */
    fun getInvoice(): String? {
        return invoice
    }

    fun getChannelId(): String {
        return channelId
    }

    /**
     * Overwritten by requestOrder, onPayComplete and Verifier, so it always holds the invoice most
     * recently set by any of them.
     */
    fun setInvoice(invoice: String?) {
        this.invoice = invoice
    }
}
