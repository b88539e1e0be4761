/*
 * Process-wide holder of the current RootTelemetryConfig; config is null until it is set.
 */
package unnamed;

public final class TelemetryConfigStore {
  private static final TelemetryConfigStore INSTANCE = new TelemetryConfigStore();

  public RootTelemetryConfig config;

  public static TelemetryConfigStore getInstance() {
    return INSTANCE;
  }
}
