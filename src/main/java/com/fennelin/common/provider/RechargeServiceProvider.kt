/*
 * Forwards recharge and payment actions to an IRechargeService found by route. Results come back
 * to callers as PayResult values through LiveData Observers. The object registers with
 * ServiceRouter on first access, and rechargeService must be set by the matching $$Autowired
 * injector before use.
 */
package com.fennelin.common.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fennelin.common.service.IRechargeService

import java.util.HashMap

import unnamed.ServiceRouter

object RechargeServiceProvider {

    /**
     * The outcome reported to payment observers: success, failure, or the window being closed.
     */
    enum class PayResult {
        /**
         * 充值成功
         */
        SUCCESS,

        /**
         * 充值失败
         */
        FAIL,

        /**
         * 关闭式窗口
         */
        CLOSE
    }

    @Autowired(name = "/recharge/service/recharge")
    lateinit var rechargeService: IRechargeService

    init {
        ServiceRouter.getInstance().register(this)
    }

    fun checkRecharge(activity: AppCompatActivity) {
        rechargeService.initRecharge(activity)
    }

    /**
     * Starts nothing by itself; it only passes the activity and the optional observer, which is
     * null by default, to observePayResult.
     */
    fun pay(
        activity: AppCompatActivity,
        observer: Observer<PayResult>? = null,
    ) {
        rechargeService.observePayResult(activity, observer)
    }

    fun payWithParams(
        activity: AppCompatActivity,
        params: HashMap<String, String>?,
        observer: Observer<PayResult>
    ) {
        // params may be null and is passed on unchanged.
        rechargeService.payWithParams(activity, params, observer)
    }

    fun openRecharge(activity: AppCompatActivity, whereCode: Int) {
        rechargeService.startRecharge(activity, whereCode)
    }
}
