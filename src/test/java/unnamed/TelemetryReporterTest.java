/*
 * Robolectric tests of TelemetryReporter. Each report runs onComplete for method 3 and drains the
 * main looper, while the handler captures any TelemetryMessage posted with what 18. The result is
 * flattened to batch period, max calls, version, status code, error code, start time and latency.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelemetryReporterTest {
  private TelemetryMessage sent;
  /**
   * The assignment inside the condition records the message only when what is 18.
   */
  private ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper(),
      message -> message.what == 18 && (sent = (TelemetryMessage) message.obj) != null), true);

  // Reports method 3's call, started 20 ms before; null when nothing was sent
  private String report(ApiClient client, Exception exception) {
    ApiKey key = new ApiKey();
    if (client != null) {
      // With client null no connection is registered, and the test expects nothing to be sent.
      manager.apis.put(key, new ApiConnection(client, 0));
    }
    // Reset so that a report which posts nothing reads as null.
    sent = null;
    // Start time 1000 and an elapsed-realtime start 20 ms back, which the expected latency of 20
    // reflects.
    new TelemetryReporter(manager, 3, key, 1000L, SystemClock.elapsedRealtime() - 20).onComplete(new PendingTask() {
      public boolean isSuccessful() {
        return exception == null;
      }

      public Exception getException() {
        return exception;
      }
    });
    // Runs the posted message so that the handler has set sent before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    return sent == null ? null : sent.batchPeriod + " " + sent.maxCalls + " " + sent.version + " "
        + sent.record.statusCode + " " + sent.record.errorCode + " " + sent.record.startTimeMillis + " " + sent.record.latencyMillis;
  }

  private static a client(TelemetryConfig config) {
    return new a(config == null ? null : new ConnectionDetails(config), 7, false);
  }

  @Test
  public void reportsOutcomeAndTiming() {
    // The store is static and shared between tests, so each test sets it first; with null the
    // expected defaults are 5000, 100 and 0.
    TelemetryConfigStore.getInstance().config = null;
    assertEquals("5000 100 0 0 0 1000 20", report(client(null), null));
    // Status code 8 and outcome code 4 become the status and error codes; a plain exception gives
    // 101 and -1.
    assertEquals("5000 100 0 8 4 1000 20", report(client(null), new ApiFailure(new Status(8, new ConnectionOutcome(4)))));
    assertEquals("5000 100 0 101 -1 1000 20", report(client(null), new RuntimeException()));
    assertNull(report(null, null));
    // Same handler, but with telemetry logging off, so nothing is sent.
    manager = new ApiManager(manager.handler, false);
    assertNull(report(client(null), null));
  }

  @Test
  public void methodConfigRulesTimingAndCallLimit() {
    TelemetryConfigStore.getInstance().config = new RootTelemetryConfig(true, true, 2000, 50, 3);
    // Method 3 allowed with timing off: maxCalls 10 replaces the root's 50, the start time is 0
    // and the latency -1.
    assertEquals("2000 10 3 0 0 0 -1", report(client(new TelemetryConfig(true, new int[] {3}, null, 10, false)), null));
    // Method 3 on the block list sends nothing.
    assertNull(report(client(new TelemetryConfig(true, null, new int[] {3}, 10, false)), null));
    // A maxCalls of 0 sends nothing even without lists.
    assertNull(report(client(new TelemetryConfig(true, null, null, 0, false)), null));
  }
}
