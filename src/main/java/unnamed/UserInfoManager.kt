/*
 * Keeps the current user and payment info in default MMKV as parcelables and mirrors changes to
 * LiveData. refreshBalance fetches the balance and funnels it through updatePayInfo, which merges
 * it into the stored PayInfo; updateUserInfo stores the user and derives a PayInfo from it.
 * LiveData is posted only while it has observers, so a later observer sees the last posted value,
 * which may lag the stored one; the getters read MMKV directly.
 */
package unnamed

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fennelin.common.model.BalanceInfo
import com.fennelin.common.model.PayInfo
import com.fennelin.common.model.UserInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UserInfoManager {

    private var kv = MMKV.defaultMMKV()
    private val userLiveData = MutableLiveData<UserInfo>()
    private val payLiveData = MutableLiveData<PayInfo>()

    fun refreshBalance(anchorActivity: AppCompatActivity? = null, callback: Observer<BalanceInfo>?) {
        // Without an activity the request runs in GlobalScope and is not cancelled with any
        // lifecycle. The error lambda toasts its message argument; a null response skips both the
        // update and the callback.
        val scope = anchorActivity?.lifecycleScope ?: GlobalScope
        scope.launch(Dispatchers.Main) {
            awaitOrCatch(
                { _, message -> ToastHelper.show(message) },
                {
                    val response = PayConsumeRepository.getUserBalance()
                    response?.let { userBalance ->
                        val payInfo = PayInfo(
                            userBalance.balance,
                            userBalance.couponValue.toDouble(),
                            userBalance.myPosition,
                            userBalance.svipInfo
                        )
                        updatePayInfo(payInfo)
                        callback?.onChanged(userBalance)
                    }
                }
            )
        }
    }

    fun updatePayInfo(payInfo: PayInfo) {
        val kvPay = getPayInfo()
        // The first save stores the new object as is; later saves copy balance, coupon value and
        // svipInfo onto the stored one but keep the stored position when the new one is empty, as
        // when updateUserInfo passes null.
        if (null == kvPay) {
            kv.encode("key_pay_info", payInfo)
            if (payLiveData.hasObservers()) {
                payLiveData.postValue(payInfo)
            }
        } else {
            kvPay.balance = payInfo.balance
            kvPay.couponValue = payInfo.couponValue
            if (!TextUtils.isEmpty(payInfo.position)) {
                kvPay.position = payInfo.position
            }
            kvPay.svipInfo = payInfo.svipInfo
            kv.encode("key_pay_info", kvPay)
            if (payLiveData.hasObservers()) {
                payLiveData.postValue(kvPay)
            }
        }
    }

    fun updateUserInfo(info: UserInfo?) {
        info?.let {
            kv.encode("key_user_info", info)
            updatePayInfo(PayInfo(info.balance, info.couponValue.toDouble(), null, info.svipInfo))
        }

        // A null info skips storage but still posts null to observers.
        if (userLiveData.hasObservers()) {
            userLiveData.postValue(info)
        }
    }

    fun clearUserInfo() {
        kv.encode("key_user_info", "")
        if (userLiveData.hasObservers()) {
            userLiveData.postValue(null)
        }
    }

    fun clearPayInfo() {
        kv.encode("key_pay_info", "")
        if (payLiveData.hasObservers()) {
            payLiveData.postValue(null)
        }
    }

    fun getUserInfo() = kv.decodeParcelable("key_user_info", UserInfo::class.java)
    fun getUserInfoLiveData(): LiveData<UserInfo> = userLiveData
    fun getPayInfo() = kv.decodeParcelable("key_pay_info", PayInfo::class.java)
    fun getPayInfoLiveData(): LiveData<PayInfo> = payLiveData
    fun isLoggedIn(): Boolean {
        return getUserInfo() != null
    }

    fun getVipUser(): Boolean {
        return getUserInfo()?.loginType == 20
    }
}
