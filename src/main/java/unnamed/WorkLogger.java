/*
 * Cuts names longer than 23 characters down to their first 23.
 */
package unnamed;

public final class WorkLogger {
  // Android's limit on a log tag's length
  public static String tagFor(String name) {
    return name.length() <= 23 ? name : name.substring(0, 23);
  }
}
