package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
  public static final String c = WorkLogger.tagFor("WorkProgressUpdater");
  public final WorkDatabase a;
  public final WorkTaskExecutor b;

  public WorkProgressUpdater(WorkDatabase database, WorkTaskExecutor taskExecutor) {
    this.a = database;
    this.b = taskExecutor;
  }
}
