/*
 * A plain bean of five strings on top of LogRecord, each field set and read through its own
 * accessor with no checks. All fields stay null until set, and time is kept as text, as in
 * EventRecord.
 */
package unnamed;

/**
 * One recorded exception: where, what and when.
 */
public class ExceptionRecord extends LogRecord {
    private String className;
    private String type;
    private String message;
    private String stack;
    private String time;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
