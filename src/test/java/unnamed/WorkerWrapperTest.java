/*
 * Tests WorkerWrapper.awaitWithin, which suspends a coroutine until a ListenableFuture is done.
 * The value is returned, a failure rethrows the future's own cause, and cancelling the waiting
 * coroutine stops the running worker and cancels the future.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import com.google.common.util.concurrent.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import org.junit.Test;

public class WorkerWrapperTest {
  private static Object await(ListenableFuture<?> future) throws InterruptedException {
    // runBlocking drives the suspend call on the test thread; null passes no worker to stop.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> WorkerWrapper.awaitWithin(future, null, cont));
  }

  private static Object awaitLater(Consumer<SettableFuture<Object>> completion) throws InterruptedException {
    SettableFuture<Object> future = SettableFuture.create();
    // Completes the future 50 ms later on another thread, so the await really suspends before it
    // resumes.
    Executors.newSingleThreadScheduledExecutor().schedule(() -> completion.accept(future), 50, MILLISECONDS);
    return await(future);
  }

  @Test
  public void givesTheFuturesValueOrThrowsItsCause() throws Exception {
    assertEquals("done", await(Futures.immediateFuture("done")));
    Exception cause = new Exception();
    // assertSame shows the cause itself is rethrown, not wrapped in an ExecutionException.
    assertSame(cause, assertThrows(Exception.class, () -> await(Futures.immediateFailedFuture(cause))));
    assertEquals("late", awaitLater(future -> future.set("late")));
    assertEquals("failed", assertThrows(Exception.class,
        () -> awaitLater(future -> future.setException(new Exception("failed")))).getMessage());
  }

  @Test
  public void cancellingTheWaitStopsTheWorkerAndCancelsTheFuture() throws Exception {
    SettableFuture<Object> future = SettableFuture.create();
    boolean[] stopped = {false};
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
      // UNDISPATCHED runs the child at once up to its suspension, so it is already waiting on the
      // future when cancel is called.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
          (child, childCont) -> WorkerWrapper.awaitWithin(future, () -> stopped[0] = true, childCont)).cancel((CancellationException) null);
      return Unit.INSTANCE;
    });
    // Both effects of cancellation must have happened by the time runBlocking returns.
    assertTrue(stopped[0] && future.isCancelled());
  }
}
