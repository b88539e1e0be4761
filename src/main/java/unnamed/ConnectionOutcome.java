/*
 * Holds the error code that a Status carries and telemetry reports as errorCode.
 */
package unnamed;

public final class ConnectionOutcome {
  public final int errorCode;

  public ConnectionOutcome(int errorCode) {
    this.errorCode = errorCode;
  }
}
