/*
 * Holds the connections by ApiKey in a concurrent map, the Handler that telemetry messages are
 * posted to, and a fixed flag saying whether telemetry may be logged.
 */
package unnamed;

import android.os.Handler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
  public final Map<ApiKey, ApiConnection> apis = new ConcurrentHashMap<>();
  public final Handler handler;
  private final boolean canLogTelemetry;

  public ApiManager(Handler handler, boolean canLogTelemetry) {
    this.handler = handler;
    this.canLogTelemetry = canLogTelemetry;
  }

  public boolean canLogTelemetry() {
    return canLogTelemetry;
  }
}
