/*
 * Per-client telemetry rules: the tests expect a method on blockList, or a maxCalls of 0, to stop
 * reports, and maxCalls and timingEnabled to replace the root's.
 */
package unnamed;

public final class TelemetryConfig {
  public final boolean enabled;
  public final int[] allowList;
  public final int[] blockList;
  public final int maxCalls;
  public final boolean timingEnabled;

  public TelemetryConfig(boolean enabled, int[] allowList, int[] blockList, int maxCalls, boolean timingEnabled) {
    this.enabled = enabled;
    this.allowList = allowList;
    this.blockList = blockList;
    this.maxCalls = maxCalls;
    this.timingEnabled = timingEnabled;
  }
}
