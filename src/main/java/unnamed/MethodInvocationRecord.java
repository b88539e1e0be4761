/*
 * Immutable record of one method call for telemetry. The reporter tests expect statusCode 0 on
 * success, the Status code for an ApiFailure and 101 for other exceptions, and errorCode to be the
 * outcome's code, or -1 for other exceptions. With timing off, they expect startTimeMillis 0 and
 * latencyMillis -1.
 */
package unnamed;

public final class MethodInvocationRecord {
  public final int methodKey;
  public final int statusCode;
  public final int errorCode;
  public final long startTimeMillis;
  public final long endTimeMillis;
  public final String methodName;
  public final String callingPackage;
  public final int clientId;
  public final int latencyMillis;

  public MethodInvocationRecord(int methodKey, int statusCode, int errorCode, long startTimeMillis, long endTimeMillis, String methodName, String callingPackage, int clientId, int latencyMillis) {
    this.methodKey = methodKey;
    this.statusCode = statusCode;
    this.errorCode = errorCode;
    this.startTimeMillis = startTimeMillis;
    this.endTimeMillis = endTimeMillis;
    this.methodName = methodName;
    this.callingPackage = callingPackage;
    this.clientId = clientId;
    this.latencyMillis = latencyMillis;
  }
}
