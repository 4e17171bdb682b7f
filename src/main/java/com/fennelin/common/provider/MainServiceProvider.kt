/*
 * Forwards home-module actions through an IMainService found under "/main/service/home": opening a
 * home tab, uploading the push id and reading promotion info as LiveData. The object registers
 * with ServiceRouter on first access, and mainService must already have been set by the
 * $$Autowired injector.
 */
package com.fennelin.common.provider

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fennelin.common.model.PromotionInfoData
import com.fennelin.common.service.IMainService

import unnamed.ServiceRouter

object MainServiceProvider {

    @Autowired(name = "/main/service/home")
    lateinit var mainService: IMainService

    init {
        ServiceRouter.getInstance().register(this)
    }

    fun openHome(context: Context, tabIndex: Int) {
        mainService.navigateToTab(context, tabIndex)
    }

    fun uploadPushId() {
        mainService.uploadPushId()
    }

    fun getPromotionInfo(): MutableLiveData<PromotionInfoData> {
        return mainService.getPromotionInfo()
    }
}
