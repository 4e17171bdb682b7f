/*
 * Declares a cross-module ARouter provider for promotion data as LiveData, push id upload and
 * switching to a tab by index.
 */
package com.fennelin.common.service

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.template.IProvider
import com.fennelin.common.model.PromotionInfoData

interface IMainService : IProvider {
    fun getPromotionInfo(): MutableLiveData<PromotionInfoData>
    fun uploadPushId()
    fun navigateToTab(context: Context, index: Int)
}
