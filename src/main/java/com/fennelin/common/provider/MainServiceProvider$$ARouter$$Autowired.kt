/*
 * Fills MainServiceProvider.mainService by navigating ServiceRouter to "/main/service/home" and
 * storing the IMainService it returns.
 */
package com.fennelin.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fennelin.common.service.IMainService

import unnamed.ServiceRouter

class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ServiceRouter.getInstance().getService(SerializationService::class.java)
    val target: MainServiceProvider? = `object` as MainServiceProvider?
    (ServiceRouter.getInstance().build("/main/service/home").navigation() as IMainService?)?.let {
      MainServiceProvider.mainService = it
    }
  }
}
