package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A list of strings that's accessible via a name.
 */
@AutoValue
public abstract class NamedList {

    /**
     * Static NamedList constructor that internally calls {@link NamedListValue}'s constructor.
     *
     * @param name name of the list
     * @param items List of strings for the list
     * @return NamedListValue representing the created list
     */
    public static NamedList create(String name, List<String> items) {
        // This method does no null or empty check and makes no copy of items; both go to
        // NamedListValue as given.
        return new NamedListValue(name, items);
    }

    public abstract List<String> getItems();

    public abstract String getName();
}
