/*
 * Adds each non-blank entry, lowercased and trimmed, to EventFilter.blocked while holding the
 * EventFilter class lock. For example, " Click, ,Share" adds "click" and "share".
 */
package unnamed;

/**
 * Loads the blocked event ids: a comma-separated list in the app's meta-data
 * "FENNELIN_BLACKLIST", like its "FENNELIN_APPID".
 */
public class BlackListLoader {
    public void load() {
        String list = PrefsHelper.getOrFetch("FENNELIN_BLACKLIST", "");
        synchronized (EventFilter.class) {
            for (String eventId : list.split(",")) {
                if (!eventId.trim().isEmpty()) {
                    EventFilter.blocked.add(eventId.toLowerCase().trim());
                }
            }
        }
    }
}
