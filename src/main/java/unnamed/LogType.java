/*
 * Each constant carries a fixed numeric id, 3 for Activity and 6 for Event, read through getId.
 */
package unnamed;

/**
 * The kinds of log the agent uploads, with the ids LogDatabase.deleteRows and the server know
 * them by.
 */
public enum LogType {
    Activity(3), Event(6);

    private final int id;

    LogType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
