/*
 * Holds one GooglePay instance per RechargeActivity lifetime: onCreate builds it and connects
 * billing, onDestroy disconnects it, and openPay forwards a purchase to it inside launchUI.
 * Because the field is lateinit, calling openPay or onDestroy before onCreate throws
 * UninitializedPropertyAccessException.
 */
package com.fennelin.recharge

import com.fennelin.network.viewmodel.BaseViewModel
import unnamed.GooglePay
import unnamed.ToastHelper

class RechargeViewModel : BaseViewModel() {
    private lateinit var googlePay: GooglePay

    fun onCreate(activity: RechargeActivity) {
        googlePay = GooglePay()
        googlePay.connectBilling(activity)
    }

    fun onDestroy() {
        googlePay.disconnectBilling()
    }

    fun openPay(
        session_id: String,
        expandCode: String,
        charge: String,
        rechargeType: String,
        pos: Int,
        appFeeId: String,
        flagId: String,
        googleProductId: String,
        type: String,
        paramApp: String?
    ) {
        // The error handler ignores statusCode and only shows errorMsg as a toast.
        launchUI({ statusCode: Int?, errorMsg: String ->
            ToastHelper.show(errorMsg)
        }) {
            // A null paramApp is passed on as an empty string; every other argument goes through
            // unchanged.
            googlePay.pay(
                session_id,
                expandCode,
                charge,
                rechargeType,
                pos,
                appFeeId,
                flagId,
                googleProductId,
                type,
                paramApp.orEmpty()
            )
        }
    }
}
