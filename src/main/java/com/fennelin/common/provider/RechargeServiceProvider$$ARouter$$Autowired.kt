/*
 * Fills RechargeServiceProvider.rechargeService by navigating ServiceRouter to
 * "/recharge/service/recharge" and storing the IRechargeService it returns.
 */
package com.fennelin.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fennelin.common.service.IRechargeService

import unnamed.ServiceRouter

class `RechargeServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ServiceRouter.getInstance().getService(SerializationService::class.java)
    val target: RechargeServiceProvider? = `object` as RechargeServiceProvider?
    (ServiceRouter.getInstance().build("/recharge/service/recharge").navigation() as IRechargeService?)?.let {
      RechargeServiceProvider.rechargeService = it
    }
  }
}
