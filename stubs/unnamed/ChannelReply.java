// Stand-in: Flutter's reply to the Dart side.
package unnamed;

public final class ChannelReply implements ChannelResult {
  public Object value;
  public boolean notImplemented;

  @Override
  public void success(Object result) {
    value = result;
  }

  @Override
  public void notImplemented() {
    notImplemented = true;
  }
}
