// Stand-in: the Flutter engine's messenger.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EngineMessenger {
  public final Map<String, ChannelHandler> handlers = new HashMap<>();
  public final List<ChannelCall> toDart = new ArrayList<>();

  public ChannelReply send(String channel, ChannelCall call) {
    ChannelReply reply = new ChannelReply();
    // Runs the handler synchronously, unlike Flutter's asynchronous messaging.
    handlers.get(channel).onMethodCall(call, reply);
    return reply;
  }
}
