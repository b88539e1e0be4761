/*
 * Holds the TelemetryConfig attached to a client's connection.
 */
package unnamed;

public final class ConnectionDetails {
  public final TelemetryConfig telemetryConfig;

  public ConnectionDetails(TelemetryConfig telemetryConfig) {
    this.telemetryConfig = telemetryConfig;
  }
}
