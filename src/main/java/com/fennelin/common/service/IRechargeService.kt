/*
 * Declares the recharge contract other modules reach through ARouter; payment outcomes arrive as
 * RechargeServiceProvider.PayResult values delivered to Observers.
 */
package com.fennelin.common.service

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.template.IProvider
import com.fennelin.common.provider.RechargeServiceProvider

import java.util.HashMap

/**
 * 充值服务 - 提供者接口
 */
interface IRechargeService : IProvider {

    fun startRecharge(activity: AppCompatActivity, num: Int)

    fun initRecharge(activity: AppCompatActivity)

    /**
     * params is nullable, so callers may start a payment without a parameter map.
     */
    fun payWithParams(activity: AppCompatActivity, params: HashMap<String, String>?, observer: Observer<RechargeServiceProvider.PayResult>)

    fun observePayResult(activity: AppCompatActivity, observer: Observer<RechargeServiceProvider.PayResult>?)

}
