/*
 * isBlocked is synchronized and compares exactly, so "Play" does not match a stored "play".
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Event ids (lowercase) the analytics agent does not record.
 */
public class EventFilter {
    public static final Set<String> blocked = new HashSet<>();

    public static synchronized boolean isBlocked(String eventId) {
        return blocked.contains(eventId);
    }
}
