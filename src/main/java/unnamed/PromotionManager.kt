/*
 * Holds one shared MutableLiveData; save replaces its value, and saving null clears it for
 * observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.fennelin.common.model.PromotionInfoData

/**
 * The latest promotion info from the server, which the home tab's welfare icon follows.
 */
object PromotionManager {
    val promotionInfo = MutableLiveData<PromotionInfoData>()

    fun save(data: PromotionInfoData?) {
        // This uses setValue, so save must run on the main thread.
        promotionInfo.value = data
    }
}
