/*
 * Routes recharge requests to RechargeActivity and relays payment outcomes back to the caller.
 * Both payment entry points start a coroutine in the caller's lifecycleScope that collects
 * PayResultChanged events from EventBus and hands each payResult to an Observer, then launch
 * RechargeActivity with a "half" flag. Because the collector runs in lifecycleScope, it is
 * cancelled when the caller's lifecycle is destroyed. initRecharge connects billing through a new
 * GooglePay instance.
 */
package com.fennelin.recharge

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.alibaba.android.arouter.facade.annotation.Route
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.service.IRechargeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FeedbackStatusEvent
import unnamed.EventBus
import unnamed.GooglePay

@Route(path = "/recharge/service/recharge")
class RechargeService : IRechargeService {
    override fun init(context: Context) {
    }

    /**
     * Starts the recharge screen with half set to false and num as an extra; no result observer is
     * attached on this path.
     */
    override fun startRecharge(activity: AppCompatActivity, num: Int) {
        val intent = Intent(activity, RechargeActivity::class.java)
        intent.putExtra("half", false)
        intent.putExtra("num", num)
        activity.startActivity(intent)
    }

    override fun payWithParams(
        activity: AppCompatActivity,
        params: java.util.HashMap<String, String>?,
        observer: Observer<RechargeServiceProvider.PayResult>
    ) {
        // Forward pay results to the observer while the activity is at least CREATED
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Events are looked up by the event's simple class name, and the type check below
            // still filters out anything that is not a PayResultChanged.
            EventBus.observe(FeedbackStatusEvent.PayResultChanged::class.java.simpleName)
                .collect {
                    activity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is FeedbackStatusEvent.PayResultChanged) {
                            observer.onChanged(it.payResult)
                        }
                    }
                }
        }
        val intent = Intent(activity, RechargeActivity::class.java)
        intent.putExtra("half", true)
        // Each entry becomes a String extra written after half, so a params key named half would
        // replace the boolean with a string.
        if (params != null) {
            for (entry in params.entries) {
                intent.putExtra(entry.key, entry.value)
            }
        }
        activity.startActivity(intent)
    }

    override fun observePayResult(
        activity: AppCompatActivity,
        observer: Observer<RechargeServiceProvider.PayResult>?
    ) {
        // This is the same collection as in payWithParams, but a null observer is allowed and
        // results are then dropped; the activity starts with half false and no other extras.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            EventBus.observe(FeedbackStatusEvent.PayResultChanged::class.java.simpleName)
                .collect {
                    activity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is FeedbackStatusEvent.PayResultChanged) {
                            observer?.onChanged(it.payResult)
                        }
                    }
                }
        }
        val intent = Intent(activity, RechargeActivity::class.java)
        intent.putExtra("half", false)
        activity.startActivity(intent)
    }

    override fun initRecharge(activity: AppCompatActivity) {
        GooglePay().connectBilling(activity)
    }
}
