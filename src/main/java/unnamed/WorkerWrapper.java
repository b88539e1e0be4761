/*
 * Bridges a ListenableFuture to a Kotlin coroutine. awaitWithin returns the value directly when
 * the future is already done; otherwise it suspends on a cancellable continuation that a listener
 * on the future resumes. Failures come out with the ExecutionException unwrapped and are rethrown
 * unchecked.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class WorkerWrapper {
  public static final String TAG = WorkLogger.tagFor("WorkerWrapper");

  public static final Object awaitWithin(ListenableFuture future, RunningWorker worker, Continuation cont) {
    boolean interrupted = false;
    try {
      try {
        if (!future.isDone()) {
          CancellableWait cancellable = new CancellableWait(1, IntrinsicsKt.intercepted(cont));
          cancellable.initCancellability();
          future.addListener(new FutureResumer(future, cancellable, interrupted ? 1 : 0), InlineExecutor.INSTANCE);
          cancellable.onCancellation(new CancellationCallback(worker, future));
          Object result = cancellable.getResult();
          IntrinsicsKt.getCOROUTINE_SUSPENDED();
          return result;
        }
        // The future is done here, so get() does not block; an interrupt retries the call and the
        // thread's interrupt flag is restored afterwards instead of being lost.
        while (true) {
          Object value;
          try {
            value = future.get();
          } catch (InterruptedException unused) {
            interrupted = true;
            continue;
          } catch (Throwable failure) {
            if (interrupted) {
              Thread.currentThread().interrupt();
            }
            throw failure;
          }
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
          return value;
        }
      } catch (ExecutionException e) {
        Throwable cause = e.getCause();
        if (cause == null) {
          throw null;
        }
        // Rethrows the underlying cause so callers see the original failure instead of the
        // ExecutionException wrapper.
        throw cause;
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
