/*
 * Collects screen size, operator name, source codes and app, device and OS values into one JSON
 * report. The constructor reads screen size and operator name once and stores them with the
 * configured source codes. buildMobileInfo then puts the top-level keys, nests buildSourceInfo's
 * object under src_code and a second object under expand_paralist. startTime is static, so one
 * value is shared by every instance.
 */
package unnamed;

import android.graphics.Point;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收集设备与应用信息，生成 mobileinfo 上报数据
 */
public class MobileInfo {

    /**
     * buildMobileInfo appends "-encapsulationInfo" to this when logging a failure.
     */
    public static final String TAG = "t91";

    /**
     * Operator name from DeviceUtils.getOperatorName, set by the constructor and sent as
     * phone_apn.
     */
    public String apn;
    /**
     * Screen size string, sent under expand_paralist as pr.
     */
    public String pr;
    /**
     * Copied from AppConfig.getSrcCode() by the constructor; buildSourceInfo sends it encoded.
     */
    public String srcCode;
    /**
     * Copied from AppConfig.getSct() by the constructor and read by buildSourceInfo.
     */
    public String sct;

    /**
     * Zero means "not yet set"; it is volatile so other threads see the first write.
     */
    public static volatile long startTime;

    /**
     * Only the first call with a non-zero time takes effect; passing 0 leaves it unset.
     */
    public static void initStartTime(long time) {
        // Example: initStartTime(0) leaves 0, a following initStartTime(5000) stores 5000, and a
        // later initStartTime(9000) is ignored.
        if (0 == MobileInfo.startTime) {
            MobileInfo.startTime = time;
        }
    }

    /**
     * Every field is first set to null and then overwritten at the end, so a finished instance
     * holds the looked-up values.
     */
    public MobileInfo() {
        this.apn = null;

        // The format is height*width; the constructor always overwrites this default.
        this.pr = "-1*-1"; //屏幕分辨率

        this.srcCode = null;
        this.sct = null;

        // These defaults survive a failed lookup. Size is read before the carrier name, so a throw
        // there still keeps the size.
        int width = 0, height = 0;
        String carrier = "";

        try {
            // A null size gives 0 for both sides instead of throwing.
            Point screenSize = DeviceUtils.getScreenSize();

            height = (screenSize != null) ? screenSize.y : 0;
            width = (screenSize != null) ? screenSize.x : 0;

            carrier = DeviceUtils.getOperatorName(carrier);
        } catch (Exception e) {
            // 保留已取得的值
        }

        // These run outside the try, so an exception from AppConfig here escapes the constructor.
        setSrcCode(AppConfig.getSrcCode());
        setSct(AppConfig.getSct());
        // Height comes first: a 1920-tall, 1080-wide screen gives "1920*1080", and a failed lookup
        // gives "0*0".
        setPr(height + "*" + width);
        // carrier is still "" when either lookup threw.
        setApn(carrier);
    }

    /**
     * Builds a fresh object on each call. Values from AppConfig, OpenUdid and the prefs are read
     * now and not cached, so two calls can differ, while pr and phone_apn are the values this
     * instance's constructor read.
     */
    public JSONObject buildMobileInfo() {

        JSONObject mobileInfoJson = new JSONObject();
        // Any exception stops filling, and the fields already put are still returned.
        try {
            // The UDID time is used when non-zero; otherwise the current time is used.
            long currentTime = (0 == OpenUdid.getUdidTime())
                    ? System.currentTimeMillis() : OpenUdid.getUdidTime();
            mobileInfoJson.put("time", currentTime);
            mobileInfoJson.put("type", "type_mobileinfo");

            // Unlike the fields below, appkey and cpid are put exactly as returned, so a null
            // leaves the key out.
            mobileInfoJson.put("appkey", AppConfig.getAppKey());
            mobileInfoJson.put("phone_udid", OpenUdid.getVendorUdid());
            mobileInfoJson.put("phone_udid2", UdidHelper.getUdid2());

            mobileInfoJson.put("appUdid",
                    PrefsHelper.getStringWithDefault("etj_appudid", ""));  // 作为自定义的udid

            // org.json removes a key when put with null, so "" keeps the key present.
            mobileInfoJson.put("phone_apn", getApn() == null ? "" : getApn());
            mobileInfoJson.put("phone_softversion",
                    getSoftVersion() == null ? "" : getSoftVersion());
            mobileInfoJson.put("phone_softname", getSoftName() == null ? "" : getSoftName());

            // Read once into a local, so the null check and the put see the same value.
            String version = SdkInfo.version;
            mobileInfoJson.put("sdk_version", version == null ? "" : version);

            mobileInfoJson.put("cpid", AppConfig.getCpid());
            mobileInfoJson.put("os", "android");
            mobileInfoJson.put("install_path", AppConfig.getInstallPath());
            mobileInfoJson.put("last_cpid", AppConfig.getLastCpid() == null ? "" : AppConfig.getLastCpid());
            mobileInfoJson.put("package_name", getSoftName() == null ? "" : getSoftName());
            // Only a JSONException is caught inside; other exceptions end this method's filling
            // here.
            mobileInfoJson.put("src_code", buildSourceInfo());

            // expandParaList is the object that gets nested; keys put below replace any key of the
            // same name left in it by the merge, because put overwrites.
            JSONObject expandParaList = UdidHelper.newExpandParams();
            JSONObject versionInfoJson = UdidHelper.getTypeInfo(ParamScope.Mobile);
            JsonUtils.merge(versionInfoJson, expandParaList);

            // This is the static start time, not the top-level "time". It stays 0 until
            // initStartTime is called.
            expandParaList.put("time", getStartTime());
            // Sent as a string, so an app code of 42 becomes "42".
            expandParaList.put("app_code", String.valueOf(getAppCode()));

            expandParaList.put("pr", getPr());
            expandParaList.put("epm", getEpm());
            expandParaList.put("pfwv", getOsVersion());
            expandParaList.put("enw", AppConfig.getEnw());
            // putOpt skips a null value, so try_time is absent when nothing is stored.
            expandParaList.putOpt("try_time", PrefsHelper.getString("try_time"));

            // Nested only when every step above succeeded; an exception in an earlier put leaves
            // expand_paralist out entirely.
            mobileInfoJson.put("expand_paralist", expandParaList);

        } catch (Exception e) {
            // Failures are logged, not thrown, so callers always receive an object, possibly a
            // partial one.
            AppConfig.logError(TAG + "-encapsulationInfo", "", e);
        }
        return mobileInfoJson;
    }

    /**
     * Returns whatever was filled before a JSONException; other exceptions propagate to the
     * caller.
     */
    public final JSONObject buildSourceInfo() {

        // Key names for the device values come from SourceKey.key(), so renaming a key there
        // changes this output.
        JSONObject sourceInfoJSON = new JSONObject();
        try {
            sourceInfoJSON.put("src_code", ValueEncoder.encode(getSrcCode()));
            // Unlike the other fields, sct is put without encoding.
            sourceInfoJSON.put("sct", (getSct()));
            sourceInfoJSON.put(SourceKey.android_id.key(),
                    ValueEncoder.encode(DeviceUtils.getAndroidId()));
            sourceInfoJSON.put(SourceKey.wifi_mac.key(),
                    ValueEncoder.encode(DeviceUtils.getWifiMacAddress()));
            sourceInfoJSON.put(SourceKey.imsi.key(),
                    ValueEncoder.encode(PrefsHelper.getImsi()));
            sourceInfoJSON.put(SourceKey.sim_sn.key(),
                    ValueEncoder.encode(DeviceUtils.getSimSerialNumber()));

            sourceInfoJSON.put(SourceKey.wlan_mac.key(),
                    ValueEncoder.encode(DeviceUtils.getWlanMacAddress()));
        } catch (JSONException e) {
            // Only printed to standard error; the partially filled object is still returned.
            e.printStackTrace();
        }
        return sourceInfoJSON;
    }

    /**
     * One static value shared by every instance.
     */
    public static long getStartTime() {
        return MobileInfo.startTime;
    }

    public String getApn() {
        return apn;
    }

    /**
     * Final, so the constructor's call cannot reach an override in a subclass.
     */
    public final void setApn(String apn) {
        this.apn = apn;
    }

    /**
     * Read from AppConfig on each call, not stored in the instance.
     */
    public int getAppCode() {
        return AppConfig.getAppCode();
    }

    /**
     * The device model, passed through the same ValueEncoder as buildSourceInfo's values.
     */
    public String getEpm() {
        return ValueEncoder.encode(DeviceUtils.getDeviceModel());
    }

    public String getOsVersion() {
        String osVersion = Build.VERSION.RELEASE;

        // A null release string becomes "" so the field is always present.
        return osVersion == null ? "" : osVersion;
    }

    public String getPr() {
        return pr;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    /**
     * Package name from AppConfig; buildMobileInfo sends it as both phone_softname and
     * package_name.
     */
    public String getSoftName() {
        return AppConfig.getPackageName();
    }

    public String getSoftVersion() {
        return AppConfig.getVersionName();
    }

    public String getSrcCode() {
        return srcCode;
    }

    public final void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public String getSct() {
        return sct;
    }

    public final void setSct(String sct) {
        this.sct = sct;
    }
}
