// Stand-in: the Flutter engine's Dart executor.
package unnamed;

public final class EngineExecutor {
  public final EngineMessenger messenger = new EngineMessenger();
}
