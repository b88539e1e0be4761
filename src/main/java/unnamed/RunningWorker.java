/*
 * Declares a single operation, stop, for halting running work.
 */
package unnamed;

public interface RunningWorker {
  void stop();
}
