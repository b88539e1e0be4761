/*
 * Throws UnsupportedOperationException for dynamicMethod codes a message does not handle.
 */
package unnamed;

public final class Errors {
  public static void fail() {
    throw new UnsupportedOperationException();
  }
}
