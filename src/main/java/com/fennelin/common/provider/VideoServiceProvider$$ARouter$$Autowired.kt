/*
 * Fills VideoServiceProvider.videoService by navigating ServiceRouter to "/video/service/video"
 * and storing the IVideoService it returns.
 */
package com.fennelin.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fennelin.common.service.IVideoService

import unnamed.ServiceRouter

class `VideoServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ServiceRouter.getInstance().getService(SerializationService::class.java)
    val target: VideoServiceProvider? = `object` as VideoServiceProvider?
    (ServiceRouter.getInstance().build("/video/service/video").navigation() as IVideoService?)?.let {
      VideoServiceProvider.videoService = it
    }
  }
}
