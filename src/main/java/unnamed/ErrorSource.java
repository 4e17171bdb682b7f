/*
 * Abstract base whose subclasses each supply one Throwable through getError.
 */
package unnamed;

public abstract class ErrorSource {
  public abstract Throwable getError();
}
