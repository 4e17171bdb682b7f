/*
 * Passes an IOException cause and an int type up to CodedIoException.
 */
package unnamed;

import java.io.IOException;

public final class IoExceptionWrapper extends CodedIoException {

  public IoExceptionWrapper(IOException cause, int type) {
    super(cause, type);
  }
}
