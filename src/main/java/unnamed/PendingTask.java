/*
 * A finished task's result as a CompletionListener sees it: a success flag and the failure.
 */
package unnamed;

public interface PendingTask {
  boolean isSuccessful();

  Exception getException();
}
