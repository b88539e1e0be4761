/*
 * Payload the reporter posts to ApiManager's handler, with what 18 in the tests; it pairs a record
 * with the batching settings in force.
 */
package unnamed;

public final class TelemetryMessage {
  public final MethodInvocationRecord record;
  public final int version;
  public final int batchPeriod;
  public final int maxCalls;

  public TelemetryMessage(MethodInvocationRecord record, int version, int batchPeriod, int maxCalls) {
    this.record = record;
    this.version = version;
    this.batchPeriod = batchPeriod;
    this.maxCalls = maxCalls;
  }
}
