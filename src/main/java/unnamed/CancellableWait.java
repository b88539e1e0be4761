/*
 * Cancellable Kotlin continuation wrapping delegate; onCancellation registers a handler that runs
 * if the wait is cancelled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableWait extends CancellableContinuationImpl<Object> {
  public CancellableWait(int resumeMode, Continuation<Object> delegate) {
    // The superclass takes the delegate first, the reverse of this constructor's order.
    super(delegate, resumeMode);
  }

  public void onCancellation(Function1<? super Throwable, Unit> handler) {
    invokeOnCancellation(handler);
  }
}
