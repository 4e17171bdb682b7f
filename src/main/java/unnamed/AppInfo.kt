/*
 * Process-wide holder of app identity and request context, filled once by init with the
 * Application. init must run first, because the version getters and init helpers read the lateinit
 * app. The init helpers load udid, installId, channel and event id from default MMKV, generating
 * and saving udid and installId when absent. buildCommonParams gathers these fields, plus a
 * session id re-read on each call, into a new map, and buildWebUrl appends that map as a page
 * URL's query string.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LanguageUtils
import com.fennelin.common.provider.MainServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.tencent.mmkv.MMKV
import java.util.Locale

object AppInfo {
    @JvmField
    val instance: AppInfo = this
    private var userAgent = ""
    val appId = "80001"
    lateinit var app: Application
        internal set

    var sessionId = ""
    var udid = ""
    /**
     * Replaced by initLanguage with a value derived from the applied locale.
     */
    var area = "ch"
    var uid = ""
    var pushId = ""

    /**
     * 是否为港台繁体 1-是 0-否
     */
    var languageFlag = 1

    val deviceModel: String
        get() {
            return Build.MODEL ?: ""
        }

    var wxChannelId = ""

    private var eventId = ""

    fun saveWxChannelId(ch: String) {
        wxChannelId = ch
        MMKV.defaultMMKV().encode("key_chtype_id_new", ch)
    }

    fun saveEventId(id: String) {
        eventId = id
        MMKV.defaultMMKV().encode("key_event_id", id)
    }

    /**
     * Counts below 100000 are returned as digits; larger ones are shown in truncated units of
     * 10000, e.g. 120000 gives "12W" and 125000 gives "12W+".
     */
    fun formatCount(count: Int): String {
        if (count < 100000) return "$count"
        return if (count % 10000 == 0) {
            "${count / 10000}W"
        } else {
            "${count / 10000}W+"
        }
    }

    /**
     * Returns true for a call within 500 ms of the last accepted one; rejected calls don't move
     * lastClickTime, so the window runs from the first tap of a burst. A zero or negative gap
     * counts as accepted.
     */
    fun isRapidRepeat(): Boolean {
        val currentTime = System.currentTimeMillis()
        val result = currentTime - lastClickTime
        if (0 < result && result < 500) return true
        lastClickTime = currentTime
        return false
    }

    /**
     * Builds a new map each call; fetchSessionId refreshes sessionId as a side effect, and instime
     * and instId both carry installId.
     */
    @Suppress("HardwareIds")
    fun buildCommonParams(): HashMap<String, Any?> {
        return hashMapOf(
            "cid" to "eef_sample_video",
            "vm" to getAppVersionName(),
            "udid" to udid,
            "appverion" to getAppVersionCode(),
            "session_id" to fetchSessionId(),
            "appid" to appId,
            "pushid" to pushId,
            "gender" to 0,
            "instime" to installId,
            "instId" to installId,
            "wxchannel_id" to wxChannelId,
            "isZhHant" to languageFlag,
            "os" to "android",
            "ch" to "overseasch",
            "area" to area,
            "easim" to NotificationUtils.getSimStatus()
        )
    }

    fun getUserAgent(): String {
        // Built on first call and cached, so later calls return the same string.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "esbook android ${getAppVersionName()}"
        }
        return userAgent
    }

    fun fetchUid(): String {
        uid = UserServiceProvider.getUserInfo()?.uid?.toString() ?: ""
        return uid
    }

    fun getAppVersionCode(): Int {
        // Returns 0 (and getAppVersionName returns "0.0.0") when the package lookup throws; the
        // exception is only printed.
        var versionCode = 0
        try {
            versionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getAppVersionName(): String {
        var versionName = "0.0.0"
        try {
            versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

    fun buildWebUrl(path: String): String {
        // Extends the common map: os is overwritten from "android" to "1", and vc and sessionId
        // repeat appverion and session_id under other keys.
        val params = buildCommonParams().apply {
            this["vc"] = AppInfo.getAppVersionCode()
            this["sessionId"] = fetchSessionId()
            this["os"] = "1"
            this["titleBarHeight"] = titleBarHeight
        }
        // Entries are joined as key=value pairs in HashMap order, after & when the path already
        // has a query, e.g. "/a?x=1" becomes base + "/a?x=1&cid=...", otherwise after ?.
        val result = if (path.contains("?")) {
            "${System.getProperty("web.base.url", "https://pages.example")}${path}&${params.entries.joinToString("&")}"
        } else {
            "${System.getProperty("web.base.url", "https://pages.example")}${path}?${params.entries.joinToString("&")}"
        }
        // 查询参数含会话信息，不写入日志
        Logger.log("web_url", result.substringBefore("?"))
        return result
    }

    fun fetchSessionId(): String {
        sessionId = UserServiceProvider.getUserInfo()?.session_id ?: ""
        return sessionId
    }

    /**
     * 状态栏高度 + 45dp
     */
    var titleBarHeight = 0

    /**
     * app is assigned first because the following calls read it; titleBarHeight is computed last
     * as status bar height plus 45 dp in pixels.
     */
    fun init(application: Application) {
        app = application
        userAgent = getUserAgent()
        initUdid()
        fetchSessionId()
        initInstallId()
        Logger.init(application)
        initChannel()
        initEventId()
        initLanguage()
        titleBarHeight = StatusBarUtil.getStatusBarHeight(application) + ConvertUtils.dp2px(45F)
    }

    fun initLanguage() {
        val locale = LanguageUtils.getAppliedLanguage() ?: Locale.getDefault()
        // Simplified Chinese gives flag 0 and area "CN_" plus the language code, e.g. "CN_zh"; any
        // other locale, Chinese or not, gives flag 1 and the bare language code, e.g. "en".
        languageFlag = if (LocaleChecker.isSimplifiedChinese(locale)) {
            area = "CN_${locale.language}"
            0
        } else {
            area = locale.language
            1
        }
        MainServiceProvider.uploadPushId()
    }

    private fun initChannel(): String {
        wxChannelId = MMKV.defaultMMKV().decodeString("key_chtype_id_new", "").toString()
        return wxChannelId
    }

    private fun initEventId(): String {
        // Falls back to a fixed placeholder token when saveEventId has stored nothing.
        eventId = MMKV.defaultMMKV().decodeString("key_event_id", "YOUR_EVENT_TOKEN").toString()
        return eventId
    }

    private fun initUdid() {
        SessionTracker.init(app)
        SessionTracker.initSession(app)
        udid = MMKV.defaultMMKV().decodeString("key_udid", "").toString()
        // A stored udid is reused; only a newly generated one is written to SessionTracker, MMKV
        // and Adjust's session callback parameters, while SessionTracker is initialised on every
        // call.
        if (udid.isNotEmpty()) return
        udid = SessionTracker.getUniqueId()
        SessionTracker.saveUdid(udid)
        MMKV.defaultMMKV().encode("key_udid", udid)
        Adjust.addSessionCallbackParameter("dcp_udid", udid)
    }

    private var lastClickTime = 0L

    var installId = 0L
        private set
    var isFirstInstall = false

    private fun initInstallId() {
        installId = MMKV.defaultMMKV().decodeLong("key_install_id", 0)
        // A missing or non-positive stored value marks a first install; the current time in
        // milliseconds becomes the persistent id.
        if (installId <= 0) {
            isFirstInstall = true
            installId = System.currentTimeMillis()
            MMKV.defaultMMKV().encode("key_install_id", installId)
        }
    }
}
