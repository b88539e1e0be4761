// Stand-in: Flutter's method channel result.
package unnamed;

public interface ChannelResult {
  void success(Object result);

  void notImplemented();
}
