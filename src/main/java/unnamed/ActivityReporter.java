/*
 * Feeds page views into the LogUploader flow. report adds a record, appendRecord stores it in
 * LogDatabase, queryRecords reads batches back from a row id, and buildPayload turns the pending
 * batch into a JSON array string.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores page views in LogDatabase and uploads them as logType 3.
 */
public class ActivityReporter extends LogUploader<ActivityRecord> {
    public ActivityReporter() {
        super(LogType.Activity);
    }

    public void report(ActivityRecord activity) {
        addAndFlush(activity, false);
    }

    @Override
    public List<ActivityRecord> queryRecords(long startRowId, int limit) {
        return LogDatabase.getInstance().getActivities(startRowId, limit);
    }

    @Override
    public boolean appendRecord(ActivityRecord vo) {
        LogDatabase.getInstance().insertActivity(vo);
        // Always reports success once insertActivity returns.
        return true;
    }

    @Override
    public String buildPayload() {
        JSONArray array = new JSONArray();
        try {
            for (ActivityRecord activity : pendingItems) {
                array.put(activity.toJson());
            }
        } catch (JSONException e) {
            // One record that fails to serialize makes the whole batch null rather than a partial
            // array.
            return null;
        }
        return array.toString();
    }

    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
