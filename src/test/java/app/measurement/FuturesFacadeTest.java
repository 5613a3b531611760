/*
 * Exercises CardAndFutureHelper, a set of static helpers over ListenableTask that wrap Guava
 * SettableFutures through FutureImpl. The tests build already-finished, failed or pending futures,
 * chain transforms and catches on direct or queued executors, combine futures with allAsList,
 * bound them with withTimeout and attach callbacks. Results are read through getDoneValue, which
 * expects the future to be finished already. The last test covers the helper's string functions.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.ads.UrlFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import internal.AsyncFunction;
import internal.DirectExecutor;
import internal.ErrorWrapper;
import internal.FutureCallback;
import internal.FutureImpl;
import internal.ImmediateFuture;
import internal.ListenableTask;
import internal.TimeoutFuture;
import internal.UncheckedWrapper;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class FuturesFacadeTest {
    /**
     * Casts its input to String, so it may only be given futures whose value is a String.
     */
    private static final UrlFunction UPPER_CASE = value -> ((String) value).toUpperCase();

    /**
     * getDoneValue reports a failed future by throwing ExecutionException; this unwraps it and
     * returns the original cause for assertSame checks.
     */
    private static Throwable failure(ListenableTask future) {
        return assertThrows(ExecutionException.class, () -> CardAndFutureHelper.getDoneValue(future)).getCause();
    }

    @Test
    public void immediateAndFailedFuturesAreDoneAndUncheckedGetWrapsTheFailure() throws Exception {
        // A null value gives back the shared NULL instance and not a new future.
        assertSame(ImmediateFuture.NULL, CardAndFutureHelper.immediateFuture(null));
        assertEquals("a", CardAndFutureHelper.getDoneValue(CardAndFutureHelper.immediateFuture("a")));
        final IOException io = new IOException("io");
        assertSame(io, failure(CardAndFutureHelper.failedFuture(io)));
        // getUnchecked wraps a checked failure in UncheckedWrapper and keeps the original
        // exception as its cause.
        assertSame(io, assertThrows(UncheckedWrapper.class,
                () -> CardAndFutureHelper.getUnchecked(CardAndFutureHelper.failedFuture(io))).getCause());
        // When the failure is an Error, getUnchecked throws ErrorWrapper instead.
        assertThrows(ErrorWrapper.class, () -> CardAndFutureHelper.getUnchecked(CardAndFutureHelper.failedFuture(new AssertionError())));
        // The wrapped SettableFuture is never set, so getDoneValue throws IllegalStateException
        // instead of blocking.
        assertThrows(IllegalStateException.class, () -> CardAndFutureHelper.getDoneValue(new FutureImpl(SettableFuture.create())));
    }

    @Test
    public void transformAndCatchingRunOnTheirExecutorOnceTheInputIsDone() throws Exception {
        final SettableFuture input = SettableFuture.create();
        final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        // The executor only adds each command to the queue, so the upper-casing waits there until
        // the test runs it.
        final ListenableTask upper = CardAndFutureHelper.transform(new FutureImpl(input), UPPER_CASE, queue::add);
        final ListenableTask doubled = CardAndFutureHelper.transformAsync(upper,
                (AsyncFunction) value -> Futures.immediateFuture(value + "" + value), DirectExecutor.INSTANCE);
        input.set("ab");
        // The input is set, but the transform's work still sits in the queue, so upper is not done
        // yet.
        assertFalse(upper.isDone());
        // Running the queued command finishes upper with "AB". The direct-executor async transform
        // then runs at once and produces "ABAB".
        queue.poll().run();
        assertEquals("ABAB", CardAndFutureHelper.getDoneValue(doubled));

        final ListenableTask failed = CardAndFutureHelper.failedFuture(new IOException());
        // The failure matches IOException, so the fallback function replaces it with a value.
        assertEquals("fallback", CardAndFutureHelper.getDoneValue(
                CardAndFutureHelper.catchingWith(failed, IOException.class, error -> "fallback", DirectExecutor.INSTANCE)));
        assertEquals("async", CardAndFutureHelper.getDoneValue(CardAndFutureHelper.catchingAsyncWith(failed, IOException.class,
                (AsyncFunction) error -> Futures.immediateFuture("async"), DirectExecutor.INSTANCE)));
        final IllegalStateException other = new IllegalStateException();
        // An exception of a type other than the one being caught passes through unchanged and is
        // the same instance.
        assertSame(other, failure(CardAndFutureHelper.catchingWith(CardAndFutureHelper.failedFuture(other), IOException.class,
                error -> "fallback", DirectExecutor.INSTANCE)));
        // An executor that rejects the command does not make transform throw; the returned future
        // fails with the RejectedExecutionException.
        assertTrue(failure(CardAndFutureHelper.transform(CardAndFutureHelper.immediateFuture("a"), UPPER_CASE, command -> {
            throw new RejectedExecutionException();
        })) instanceof RejectedExecutionException);
    }

    @Test
    public void allAsListKeepsTheOrderAndFailsWithAnyInput() throws Exception {
        // The result list follows the input order, not the order in which the inputs finish.
        assertEquals(Arrays.asList(1, 2), CardAndFutureHelper.getDoneValue(CardAndFutureHelper.allAsList(
                Arrays.asList(CardAndFutureHelper.immediateFuture(1), CardAndFutureHelper.immediateFuture(2)))));
        final IOException io = new IOException();
        // One failed input fails the whole list, and the cause is that input's own exception.
        assertSame(io, failure(CardAndFutureHelper.allAsList(
                Arrays.asList(CardAndFutureHelper.immediateFuture(1), CardAndFutureHelper.failedFuture(io)))));
    }

    @Test
    public void withTimeoutFailsAndCancelsASlowInputAndPassesOnAPromptOne() throws Exception {
        final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            final ListenableTask done = CardAndFutureHelper.immediateFuture("done");
            // An input that is already done comes back as it is, with no timeout wrapper around
            // it.
            assertSame(done, CardAndFutureHelper.withTimeout(done, 1, TimeUnit.HOURS, scheduler));

            final SettableFuture prompt = SettableFuture.create();
            final ListenableTask passed = CardAndFutureHelper.withTimeout(new FutureImpl(prompt), 1, TimeUnit.HOURS, scheduler);
            prompt.set("prompt");
            assertEquals("prompt", CardAndFutureHelper.getDoneValue(passed));
            // When the input finishes first, the pending timer is cancelled so it cannot fail the
            // result later.
            assertTrue(((TimeoutFuture) passed).timer.isCancelled());

            final SettableFuture slow = SettableFuture.create();
            // A 10 ms limit on an input that is never set; the 5 s wait below gives the
            // scheduler's thread room to fire.
            final ListenableTask timed = CardAndFutureHelper.withTimeout(new FutureImpl(slow), 10, TimeUnit.MILLISECONDS, scheduler);
            final ExecutionException timeout = assertThrows(ExecutionException.class, () -> timed.get(5, TimeUnit.SECONDS));
            assertTrue(timeout.getCause() instanceof TimeoutException);
            // The input is cancelled just after the result fails, so wait for it.
            assertThrows(CancellationException.class, () -> slow.get(5, TimeUnit.SECONDS));
        } finally {
            // shutdownNow stops the scheduler's thread even when an assertion above has failed.
            scheduler.shutdownNow();
        }
    }

    @Test
    public void addCallbackHearsSuccessOnceDoneAndFailure() {
        final List<Object> heard = new ArrayList<>();
        final FutureCallback callback = new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                heard.add(result);
            }

            @Override
            public void onFailure(Throwable error) {
                heard.add(error.getMessage());
            }
        };
        final SettableFuture pending = SettableFuture.create();
        CardAndFutureHelper.addCallback(new FutureImpl(pending), callback, DirectExecutor.INSTANCE);
        // This input has already failed, and the direct executor runs onFailure at once, which
        // records the message.
        CardAndFutureHelper.addCallback(CardAndFutureHelper.failedFuture(new IOException("failed")), callback, DirectExecutor.INSTANCE);
        // Only the failure has been heard, because the pending future has not been set yet.
        assertEquals(Arrays.asList("failed"), heard);
        pending.set("value");
        // Setting the value runs onSuccess on the setting thread, so it is appended right away.
        assertEquals(Arrays.asList("failed", "value"), heard);
    }

    @Test
    public void stringHelpersFormatLenientlyAndTreatNullAsEmpty() {
        final Object throwing = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // Arguments beyond the placeholders are appended in brackets: "a %s" with 1 and 2 gives "a
        // 1 [2]".
        assertEquals("a 1 [2]", CardAndFutureHelper.formatMessage("a %s", 1, 2));
        // A null argument prints as "null", and a placeholder with no argument left is kept as
        // written.
        assertEquals("null and %s", CardAndFutureHelper.formatMessage("%s and %s", (Object) null));
        // A toString that throws does not propagate; its place holds text ending with the
        // exception's class name.
        assertTrue(CardAndFutureHelper.formatMessage("%s", throwing).endsWith(" threw java.lang.IllegalStateException>"));
        assertEquals("", CardAndFutureHelper.nullToEmpty(null));
        assertEquals("a", CardAndFutureHelper.nullToEmpty("a"));
        assertTrue(CardAndFutureHelper.isNullOrEmpty(null) && CardAndFutureHelper.isNullOrEmpty(""));
        assertFalse(CardAndFutureHelper.isNullOrEmpty("a"));
    }
}
