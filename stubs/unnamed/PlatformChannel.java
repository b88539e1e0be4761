// Stand-in: Flutter's method channel.
package unnamed;

public final class PlatformChannel {
  public final EngineMessenger messenger;
  public final String name;

  public PlatformChannel(EngineMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setCallHandler(ChannelHandler handler) {
    messenger.handlers.put(name, handler);
  }

  public void invoke(String method, Object arguments, ChannelResult reply) {
    // Only records the call, unlike Flutter, which sends it and answers reply.
    messenger.toDart.add(new ChannelCall(method, arguments));
  }
}
