/*
 * Records telemetry for one API call when its pending task completes. onComplete checks the root
 * and per-client telemetry settings and builds an invocation record with the status, the error
 * and, optionally, timing. It then posts the record to the API manager's handler as message 18.
 * Per-client filtering goes through findTelemetryConfig, which applies an allow or block list and
 * a call-count cap. A start time of zero or less turns timing off.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TelemetryReporter implements CompletionListener {
  public final ApiManager apiManager;

  public final int session;

  public final ApiKey apiKey;

  public final long startTimeMillis;
  
  public final long startElapsedMillis;

  public TelemetryReporter(ApiManager apiManager, int session, ApiKey apiKey, long startTimeMillis, long startElapsedMillis) {
    this.apiManager = apiManager;
    this.session = session;
    this.apiKey = apiKey;
    this.startTimeMillis = startTimeMillis;
    this.startElapsedMillis = startElapsedMillis;
  }

  // Returns the client's method-level config if the method key passes the allow or block list
  // and the call count is below the configured limit
  public static TelemetryConfig findTelemetryConfig(ApiConnection connection, com.google.android.gms.common.internal.a client, int methodKey) {
    ConnectionDetails details = client.v;
    TelemetryConfig config = details == null ? null : details.telemetryConfig;
    if (config == null || !config.enabled) {
      return null;
    }
    int[] allowList = config.allowList;
    // An allow list takes precedence, so the block list is consulted only when there is no allow
    // list; when both are null, every key passes.
    if (allowList == null) {
      int[] blockList = config.blockList;
      if (blockList != null) {
        for (int key : blockList) {
          if (key == methodKey) {
            return null;
          }
        }
      }
    } else {
      boolean allowed = false;
      for (int key : allowList) {
        if (key == methodKey) {
          allowed = true;
          break;
        }
      }
      if (!allowed) {
        return null;
      }
    }
    // The cap is exclusive: with maxCalls 100, a call count of 100 yields null.
    if (connection.callCount < config.maxCalls) {
      return config;
    }
    return null;
  }

  @Override
  public final void onComplete(PendingTask task) {
    long startTime = this.startTimeMillis;
    if (apiManager.canLogTelemetry()) {
      RootTelemetryConfig rootConfig = TelemetryConfigStore.getInstance().config;
      // A missing root config means defaults apply, while an explicit disabled one drops the
      // record.
      if (rootConfig == null || rootConfig.enabled) {
        ApiConnection connection = apiManager.apis.get(this.apiKey);
        if (connection != null) {
          if (connection.client instanceof com.google.android.gms.common.internal.a client) {
            // The root timing flag can clear this, but a matching client config replaces the
            // decision entirely.
            boolean logTiming = startTime > 0L;
            int clientId = client.q;
            int version;
            int batchPeriod;
            int maxCalls;
            if (rootConfig != null) {
              logTiming &= rootConfig.timingEnabled;
              batchPeriod = rootConfig.batchPeriod;
              maxCalls = rootConfig.maxCalls;
              version = rootConfig.version;
              if (client.v != null && !client.e()) {
                TelemetryConfig config = findTelemetryConfig(connection, client, this.session);
                if (config == null) {
                  // A rejection by the client-level filter drops the record instead of logging it
                  // with root settings.
                  return;
                }
                logTiming = config.timingEnabled && startTime > 0L;
                maxCalls = config.maxCalls;
              }
            } else {
              // These defaults apply when no root config exists: batch period 5000, max calls 100,
              // version 0.
              batchPeriod = 5000;
              maxCalls = 100;
              version = 0;
            }
            int statusCode;
            int errorCode = 0;
            if (task.isSuccessful()) {
              statusCode = 0;
            } else {
              Exception exception = task.getException();
              if (exception instanceof ApiFailure) {
                Status status = ((ApiFailure) exception).status;
                statusCode = status.f;
                ConnectionOutcome outcome = status.i;
                errorCode = outcome == null ? -1 : outcome.errorCode;
              } else {
                // Failures that are not ApiFailure get status 101 and error -1; an ApiFailure with
                // no outcome also gets error -1.
                statusCode = 101;
                errorCode = -1;
              }
            }
            long endTime;
            int latency = -1;
            if (logTiming) {
              endTime = System.currentTimeMillis();
              // Latency comes from the monotonic elapsed clock, so wall-clock changes don't skew
              // it, and it is narrowed to int milliseconds.
              latency = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
            } else {
              // Without timing, both timestamps are zeroed and latency stays -1.
              startTime = 0L;
              endTime = 0L;
            }
            MethodInvocationRecord record = new MethodInvocationRecord(this.session, statusCode, errorCode, startTime, endTime, null, null, clientId, latency);
            TelemetryMessage message = new TelemetryMessage(record, version, batchPeriod, maxCalls);
            Handler handler = apiManager.handler;
            // The record is handed off asynchronously as message 18 on the manager's handler
            // instead of being sent inline.
            handler.sendMessage(handler.obtainMessage(18, message));
          }
        }
      }
    }
  }
}
