package unnamed;

/**
 * One image of a native ad's legend.
 */
public interface LegendEntry {
}
