/*
 * HolderBase subclass that only passes the adapter to its parent.
 */
package unnamed;

public final class WrappedHolder extends HolderBase {

  public WrappedHolder(HolderAdapter adapter) {
    super(adapter);
  }
}
