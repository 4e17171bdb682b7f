/*
 * Plugs event records into LogUploader: appendRecord writes each one to LogDatabase, queryRecords
 * reads a page back from a start row id, and buildPayload turns the pending batch into one JSON
 * array.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores events in LogDatabase and uploads them as logType 6; a realtime one is sent at once.
 */
public class EventSender extends LogUploader<EventRecord> {
    public EventSender() {
        super(LogType.Event);
    }

    public void send(EventRecord event, boolean realtime) {
        addAndFlush(event, realtime);
    }

    @Override
    public List<EventRecord> queryRecords(long startRowId, int limit) {
        return LogDatabase.getInstance().getEvents(startRowId, limit);
    }

    @Override
    public boolean appendRecord(EventRecord vo) {
        LogDatabase.getInstance().insertEvent(vo);
        return true;
    }

    @Override
    public String buildPayload() {
        JSONArray array = new JSONArray();
        try {
            for (EventRecord event : pendingItems) {
                array.put(event.toJson());
            }
        } catch (JSONException e) {
            return null;
        }
        return array.toString();
    }

    @Override
    public long getTimestamp() {
        // Taken fresh on every call.
        return System.currentTimeMillis();
    }
}
