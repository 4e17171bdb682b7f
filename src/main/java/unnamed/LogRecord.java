/*
 * Base row that keeps only a mutable id, which is 0 until setId is called.
 */
package unnamed;

/**
 * A row of the analytics agent's database; its id orders the uploads.
 */
public abstract class LogRecord {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
