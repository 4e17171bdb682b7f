/*
 * Orders lists by their first elements only, using RankedEntry.compareWith.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListComparator implements Comparator {
  public static final ListComparator INSTANCE = new ListComparator();

  @Override
  public final int compare(Object a, Object b) {
    // An empty list throws IndexOutOfBoundsException.
    return ((RankedEntry)((List)a).get(0)).compareWith((RankedEntry)((List)b).get(0));
  }
}
