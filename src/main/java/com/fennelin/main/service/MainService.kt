/*
 * IMainService implementation registered with ARouter at /main/service/home. It lets callers open
 * a MainActivity tab, retry the push id upload and read promotion info.
 */
package com.fennelin.main.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.fennelin.common.model.PromotionInfoData
import com.fennelin.common.service.IMainService
import com.fennelin.main.push.GeTuiService
import com.fennelin.main.ui.MainActivity
import unnamed.PromotionManager

@Route(path = "/main/service/home")
class MainService : IMainService {
    /**
     * Nothing needs setting up here; the method only meets the interface.
     */
    override fun init(context: Context?) {}

    override fun navigateToTab(context: Context, index: Int) {
        MainActivity.startWithIndex(context, index)
    }

    override fun uploadPushId() {
        // Retries the push id upload, which does nothing when the saved key still
        // matches.
        GeTuiService.PushUpload.uploadPushId()
    }

    override fun getPromotionInfo(): MutableLiveData<PromotionInfoData> {
        // Returns the shared LiveData instance held by PromotionManager, so every caller observes,
        // and can post to, the same object.
        return PromotionManager.promotionInfo
    }
}
