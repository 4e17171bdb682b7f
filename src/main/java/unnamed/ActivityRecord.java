/*
 * Holds one page-view log entry as mutable fields and serializes it for upload. ActivityReporter
 * stores these records and calls toJson on each pending one when it builds its payload.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page view: when it was resumed, the page and the one before it, and the bytes the app
 * sent (up) and received (down).
 */
public class ActivityRecord extends LogRecord {
    private String time;
    private String currentActivity;
    private String referActivity;
    private String activityUseTime;
    /**
     * up and down are public and written directly, unlike the string fields, which go through
     * accessors.
     */
    public long up;
    public long down;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(String currentActivity) {
        this.currentActivity = currentActivity;
    }

    public String getReferActivity() {
        return referActivity;
    }

    public void setReferActivity(String referActivity) {
        this.referActivity = referActivity;
    }

    public String getActivityUseTime() {
        return activityUseTime;
    }

    public void setActivityUseTime(String activityUseTime) {
        this.activityUseTime = activityUseTime;
    }

    /**
     * Keys differ from field names: currentActivity becomes page, referActivity refer, and
     * activityUseTime use_time. JSONObject.put removes a key whose value is null, so an unset
     * string field is absent from the output.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", getId()).put("time", time).put("page", currentActivity)
                .put("refer", referActivity).put("use_time", activityUseTime).put("up", up).put("down", down);
    }
}
