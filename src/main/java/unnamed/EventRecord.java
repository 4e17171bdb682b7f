/*
 * A plain bean of four strings on top of LogRecord; its toJson adds the inherited id and writes
 * the fields under the keys the upload uses.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracked event: its id, time, status and its parameters as JSON text.
 */
public class EventRecord extends LogRecord {
    private String eventId;
    private String time;
    private String status;
    private String eventInfo;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(String eventInfo) {
        this.eventInfo = eventInfo;
    }

    public JSONObject toJson() throws JSONException {
        // JSONObject.put removes a key whose value is null, so unset fields are absent rather than
        // null; event_info stays a string holding JSON, not a nested object.
        return new JSONObject().put("id", getId()).put("event_id", eventId).put("time", time)
                .put("status", status).put("event_info", eventInfo);
    }
}
