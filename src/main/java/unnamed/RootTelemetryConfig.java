/*
 * Global telemetry settings kept in TelemetryConfigStore. The tests expect its batchPeriod and
 * version in each message; when none is stored, they expect 5000, 100 and 0 instead.
 */
package unnamed;

public final class RootTelemetryConfig {
  public final boolean enabled;
  public final boolean timingEnabled;
  public final int batchPeriod;
  public final int maxCalls;
  public final int version;

  public RootTelemetryConfig(boolean enabled, boolean timingEnabled, int batchPeriod, int maxCalls, int version) {
    this.enabled = enabled;
    this.timingEnabled = timingEnabled;
    this.batchPeriod = batchPeriod;
    this.maxCalls = maxCalls;
    this.version = version;
  }
}
