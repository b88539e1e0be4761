/*
 * Bundles a work database and a task executor for later use, plus a logging tag computed once when
 * the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
  public static final String TAG = WorkLogger.tagFor("WorkProgressUpdater");
  public final WorkDatabase database;
  public final WorkTaskExecutor taskExecutor;

  public WorkProgressUpdater(WorkDatabase database, WorkTaskExecutor taskExecutor) {
    this.database = database;
    this.taskExecutor = taskExecutor;
  }
}
