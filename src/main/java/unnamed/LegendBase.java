/*
 * getItems returns a raw List, so callers cast each item themselves.
 */
package unnamed;

import java.util.List;

/**
 * A native ad's legend: a label and its images.
 */
public abstract class LegendBase {
    public abstract List getItems();

    public abstract String getLabel();
}
