/*
 * Fills LoginServiceProvider.loginService: inject asks ServiceRouter to navigate to the
 * "/login/service/login" route and stores the resulting ILoginService in the provider.
 */
package com.fennelin.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fennelin.common.service.ILoginService

import unnamed.ServiceRouter

class `LoginServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ServiceRouter.getInstance().getService(SerializationService::class.java)
    val target: LoginServiceProvider? = `object` as LoginServiceProvider?
    (ServiceRouter.getInstance().build("/login/service/login").navigation() as ILoginService?)?.let {
      LoginServiceProvider.loginService = it
    }
  }
}
