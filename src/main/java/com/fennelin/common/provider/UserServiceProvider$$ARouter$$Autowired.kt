/*
 * Fills UserServiceProvider.userService by navigating ServiceRouter to "/user/service/user" and
 * storing the IUserService it returns.
 */
package com.fennelin.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fennelin.common.service.IUserService

import unnamed.ServiceRouter

class `UserServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ServiceRouter.getInstance().getService(SerializationService::class.java)
    val target: UserServiceProvider? = `object` as UserServiceProvider?
    (ServiceRouter.getInstance().build("/user/service/user").navigation() as IUserService?)?.let {
      UserServiceProvider.userService = it
    }
  }
}
