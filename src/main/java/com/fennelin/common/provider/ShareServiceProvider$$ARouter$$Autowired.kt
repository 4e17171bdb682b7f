/*
 * Fills ShareServiceProvider.iShareService by navigating ServiceRouter to "/share/service/share"
 * and storing the IShareService it returns.
 */
package com.fennelin.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fennelin.common.service.IShareService

import unnamed.ServiceRouter

class `ShareServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ServiceRouter.getInstance().getService(SerializationService::class.java)
    val target: ShareServiceProvider? = `object` as ShareServiceProvider?
    (ServiceRouter.getInstance().build("/share/service/share").navigation() as IShareService?)?.let {
      ShareServiceProvider.iShareService = it
    }
  }
}
