/*
 * Builds the analytics agent's two record kinds. createEvent turns an id, a label and an argument
 * map into an EventRecord stamped with the current time. ActivityBuilder fills one ActivityRecord
 * through chained setters.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the analytics agent's records.
 */
public class EventFactory {
    public static ActivityBuilder activityBuilder() {
        return new ActivityBuilder();
    }

    /**
     * The event's info holds its parameters over the Event-scope global ones, its label and the
     * session id.
     */
    public static EventRecord createEvent(String eventId, String eventLabel, Map<String, String> args) throws JSONException {
        // Starts from the Event-scope global parameters, so the caller's arguments put next
        // replace any global with the same key.
        JSONObject info = new JSONObject(GlobalParams.get(ParamScope.Event));
        if (args != null) {
            for (Map.Entry<String, String> entry : args.entrySet()) {
                info.put(entry.getKey(), entry.getValue());
            }
        }
        // Put last, so an argument named label or session_id is replaced: args {"label": "x"} with
        // eventLabel "play" ends with label "play".
        info.put("label", eventLabel);
        info.put("session_id", SessionTracker.getSessionId());
        EventRecord event = new EventRecord();
        event.setEventId(eventId);
        event.setTime(String.valueOf(System.currentTimeMillis()));
        event.setEventInfo(info.toString());
        return event;
    }

    public static class ActivityBuilder {
        /**
         * Every setter writes to this one record and build returns it as is, so setters called
         * after build still change the returned record.
         */
        private final ActivityRecord record = new ActivityRecord();

        public ActivityBuilder time(String time) {
            record.setTime(time);
            return this;
        }

        public ActivityBuilder prePage(String page) {
            record.setReferActivity(page);
            return this;
        }

        public ActivityBuilder page(String page) {
            record.setCurrentActivity(page);
            return this;
        }

        public ActivityBuilder rxBytes(long bytes) {
            record.down = bytes;
            return this;
        }

        public ActivityBuilder txBytes(long bytes) {
            record.up = bytes;
            return this;
        }

        public ActivityRecord build() {
            return record;
        }
    }
}
