/*
 * The "" default covers failed lookups and the elvis covers null ids; instance lets Java code
 * reach the object as a static field.
 */
package unnamed

import android.os.Build

/**
 * The device fields a feedback carries: IMEI and IMSI (empty when they can't be read) and the
 * Android version.
 */
object FeedbackDeviceInfo {
    @JvmField
    val instance = this

    fun getImei(): String = DeviceUtils.getImei("") ?: ""

    fun getImsi(): String = DeviceUtils.getImsi("") ?: ""

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""
}
