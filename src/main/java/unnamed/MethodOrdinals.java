/*
 * Maps dynamicMethod codes to switch ordinals; NEW_MUTABLE_INSTANCE, 4, gives 3.
 */
package unnamed;

public final class MethodOrdinals {
  // dynamicMethod's codes count from 1, its cases from 0
  public static int ordinal(int method) {
    return method - 1;
  }
}
