// Stand-in: the Flutter engine.
package unnamed;

public final class EngineHost {
  public final EngineExecutor executor = new EngineExecutor();
}
