/*
 * Resumes a waiting coroutine once its future is done: with the future's value on success, with
 * the underlying cause on failure, and by cancelling the wait if the future was cancelled. It must
 * run only after the future is done, since Futures.getDone throws IllegalStateException otherwise.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;

public final class FutureResumer implements Runnable {
  public final ListenableFuture<?> future;
  public final CancellableWait wait;

  public FutureResumer(ListenableFuture<?> future, CancellableWait wait, int mode) {
    this.future = future;
    this.wait = wait;
  }

  @Override
  public void run() {
    try {
      wait.resumeWith(Futures.getDone(future));
    } catch (ExecutionException e) {
      wait.resumeWith(ResultKt.createFailure(e.getCause()));
    } catch (CancellationException e) {
      wait.cancel(null);
    }
  }
}
