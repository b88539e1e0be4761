/*
 * Cancellation handler for a wait on a future: when invoked, it stops the worker first and then
 * cancels the future without interrupting its thread; the cause is not looked at.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationCallback implements Function1<Throwable, Unit> {
  public final RunningWorker worker;
  public final ListenableFuture<?> future;

  public CancellationCallback(RunningWorker worker, ListenableFuture<?> future) {
    this.worker = worker;
    this.future = future;
  }

  @Override
  public Unit invoke(Throwable cause) {
    worker.stop();
    future.cancel(false);
    return Unit.INSTANCE;
  }
}
