package unnamed

import android.os.Build

/**
 * The device fields a feedback carries: IMEI and IMSI (empty when they can't be read) and the
 * Android version.
 */
object DeviceInfo4 {
    @JvmField
    val instance = this

    fun getImei(): String = DeviceInfo2.getImei("") ?: ""

    fun getImsi(): String = DeviceInfo2.getImsi("") ?: ""

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""
}
