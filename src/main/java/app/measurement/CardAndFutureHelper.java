/*
 * Serves as a shared singleton in several roles. It sizes card view elevation and padding from a
 * CardState background, ends JavaScript sessions by unregistering their handlers, starts lifecycle
 * listeners as soon as they are added, and supplies a config flag. Static helpers format '%s'
 * messages, pack values into native-order byte arrays, and compose ListenableTask futures. Each
 * composing helper builds a task around its input and registers it as a listener on that input, so
 * it runs when the input completes. Any executor other than DirectExecutor.INSTANCE is wrapped in
 * an ExecutorWrapper.
 */
package app.measurement;

import com.google.common.util.concurrent.Uninterruptibles;
import flags.ConfigRegistry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import internal.DirectExecutor;
import internal.ErrorWrapper;
import internal.TaskWrapper;
import internal.ListenableTask;
import internal.FutureImpl;
import internal.UncheckedWrapper;
import internal.IntHolder;
import app.ads.AdSnapshot;
import internal.FutureCallback;
import internal.CombinedFuture;
import internal.FailedFuture;
import internal.ImmediateFuture;
import internal.TransformAsyncTask;
import internal.TransformTask;
import internal.CallbackRunnable;
import internal.ExecutorWrapper;
import internal.JsSession;
import internal.JsSessionImpl;
import app.ads.GmsgHandler;
import internal.SubmitTask;
import internal.CatchingAsyncTask;
import internal.AsyncFunction;
import internal.CatchingTask;
import internal.AllAsList;
import internal.TimeoutTask;
import internal.TimeoutFuture;
import app.ads.UrlFunction;
import internal.SessionEnder;
import card.CardDelegate;
import card.CardViewHolder;
import card.CardState;
import card.CardMath;
import lifecycle.LifecycleCallback;
import lifecycle.LifecycleListener;
import logging.AppLog;

public class CardAndFutureHelper implements LoadSupplier,
        LifecycleCallback,
        SessionEnder,
        CardDelegate {

    public static final CardAndFutureHelper INSTANCE = new CardAndFutureHelper();
    public static final IntHolder zeroValue = new IntHolder(0);

    public float getElevation(CardViewHolder holder) {
        return getCardState(holder).elevation;
    }

    public float getRadius(CardViewHolder holder) {
        return getCardState(holder).radius;
    }

    /**
     * Stores the new elevation and the holder's current flags in the CardState, then passes either
     * four zeros or rounded-up padding values to b().
     */
    public void setElevation(CardViewHolder holder, float elevation) {
        CardState state = getCardState(holder);

        CardViewHolder delegate = holder;
        boolean useCompatPadding = delegate.getUseCompatPadding();
        boolean preventOverlap = delegate.a();

        // A call where elevation and both flags match the state skips updateBounds and
        // invalidateSelf entirely.
        if (elevation != state.elevation || state.useCompatPadding != useCompatPadding || state.preventCornerOverlap != preventOverlap) {
            state.elevation = elevation;
            state.useCompatPadding = useCompatPadding;
            state.preventCornerOverlap = preventOverlap;
            state.updateBounds(null);
            state.invalidateSelf();
        }

        if (!delegate.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
        } else {
            // Values are read back from the state just updated; ceil rounds up, so a computed
            // padding of 3.2 becomes 4.
            float maxElevation = getCardState(holder).elevation;
            float radius = getCardState(holder).radius;
            int horizontal = (int) Math.ceil(CardMath.horizontalPadding(maxElevation, radius, delegate.a()));
            int vertical = (int) Math.ceil(CardMath.verticalPadding(maxElevation, radius, delegate.a()));
            delegate.b(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * The holder's card background must be a CardState; anything else throws
     * ClassCastException.
     */
    public CardState getCardState(CardViewHolder holder) {
        return (CardState) holder.getCardBackground();
    }


    @Override
    public void accept(Object o) {
        // The argument must be a JsSessionImpl whose handlers set holds SimpleEntry pairs of
        // String key and GmsgHandler, or a cast throws ClassCastException.
        JsSession session = (JsSession) o;
        AppLog.log("Ending javascript session.");

        JsSessionImpl sessionImpl = (JsSessionImpl) session;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) sessionImpl.handlers) {
            AppLog.log("Unregistering eventhandler: " + entry.getValue().toString());
            sessionImpl.dispatcher.unregister((String) entry.getKey(), (GmsgHandler) entry.getValue());
        }
        // The set is cleared only after the loop, because removing entries while iterating a
        // HashSet throws ConcurrentModificationException.
        sessionImpl.handlers.clear();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // The listener starts at once on registration; removeListener does nothing, so no listener
        // is tracked.
        listener.onStart();
    }


    @Override
    public Object get() {
        Marker marker = MarkerRegistry.marker;
        return ConfigRegistry.INSTANCE.get().flag();
    }

    public static List splitFrame(byte[] bytes) {
        // Reads byte 11 as the high and byte 10 as the low half of an unsigned 16-bit count, then
        // scales it by 1e9/48000. Multiplying by a long first keeps the full product. For example,
        // bytes 0x01 and 0x38 give 312, and 312,000,000,000 / 48000 = 6,500,000. The array needs
        // at least 12 bytes.
        long pts = ((bytes[11] & 0xff) << 8 | (bytes[10] & 0xff)) * 1000l * 1000l * 1000l / 48000l;

        // The list holds the passed array itself, then the 8-byte native-order encodings of the
        // computed value and of 80000000.
        List data = new ArrayList<>(3);
        data.add(bytes);
        data.add(longToBytes(pts));
        data.add(longToBytes(80000000));
        return data;
    }

    public static String formatMessage(String s, Object... os) {
        // Each argument is replaced in the array by its string form, so a caller-supplied array is
        // changed. Null becomes "null", and a throwing toString is logged and replaced by a marker
        // naming the class, identity hash and exception type.
        for (int i = 0; i < os.length; i++) {
            Object o;
            if (os[i] == null) {
                o = "null";
            } else {
                try {
                    o = os[i].toString();
                } catch (Exception e) {
                    // Default toString() behavior - see Object.toString()
                    String objectToString = os[i].getClass().getName()
                            + '@'
                            + Integer.toHexString(System.identityHashCode(os[i]));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    "Exception during lenientFormat for " + objectToString,
                                    e);
                    o = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            os[i] = o;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(s.length() + (os.length * 16));
        int templateStart = 0;
        int i = 0;
        // Arguments fill placeholders left to right. Extra arguments go in brackets, so ("a %s b",
        // 1, 2) yields "a 1 b [2]". Leftover placeholders stay literal, so ("%s and %s", "x")
        // yields "x and %s".
        while (i < os.length) {
            int placeholderStart = s.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(s, templateStart, placeholderStart);
            builder.append(os[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(s, templateStart, s.length());

        // if we run out of placeholders, append the extra os
        if (i < os.length) {
            builder.append(" [");
            builder.append(os[i++]);
            while (i < os.length) {
                builder.append(", ");
                builder.append(os[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String nullToEmpty(String reference) {
        return (reference == null) ? "" : reference;
    }

    public static CombinedFuture combineFutures(Iterable iterable) {
        Objects.requireNonNull(iterable);
        // The iterable must also be a Collection, or the cast throws ClassCastException; allAsList
        // has the same requirement.
        return new CombinedFuture(true, AdSnapshot.copyOf((Collection) iterable));
    }

    public static byte[] longToBytes(long x) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // Native byte order makes the result depend on the hardware; on little-endian, 1 becomes
        // 01 followed by seven zero bytes.
        buffer.order(ByteOrder.nativeOrder()).putLong(x);
        return buffer.array();
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }


    public static ListenableTask allAsList(Iterable iterable) {
        return new AllAsList(AdSnapshot.copyOf((Collection) iterable));
    }

    public static ListenableTask catchingWith(
            ListenableTask input,
            final Class exceptionType,
            final UrlFunction fallback,

            Executor executor) {
        // The executor is null-checked before the task is registered on input, so a null executor
        // fails before input holds any reference to the task.
        CatchingTask task = new CatchingTask(input, exceptionType, fallback);
        Objects.requireNonNull(executor);
        input.addListener(task, executor != DirectExecutor.INSTANCE ? new ExecutorWrapper(executor, task) : executor);
        return task;
    }

    public static ListenableTask catchingAsyncWith(ListenableTask input,
                                                   final Class exceptionType,
                                                   final AsyncFunction fallback,
                                                   Executor executor) {

        CatchingAsyncTask task = new CatchingAsyncTask(input, exceptionType,
                fallback);
        Objects.requireNonNull(executor);
        input.addListener(task, executor != DirectExecutor.INSTANCE ? new ExecutorWrapper(executor, task) : executor);
        return task;
    }

    public static ListenableTask failedFuture(Throwable throwable) {
        Objects.requireNonNull(throwable);
        return new FailedFuture(throwable);
    }

    public static ListenableTask immediateFuture(Object value) {
        if (value == null) {
            // Null values share the single ImmediateFuture.NULL instance instead of allocating a
            // new future.
            return ImmediateFuture.NULL;
        } else {
            return new ImmediateFuture(value);
        }
    }

    public static ListenableTask submitAsync(SubmitTask submitTask,
                                             Executor executor) {
        // The wrapper is both the runnable given to the executor and the returned future, so work
        // starts at once; an exception from execute reaches the caller.
        TaskWrapper task = new TaskWrapper(submitTask);
        executor.execute(task);
        return task;
    }

    public static ListenableTask transform(ListenableTask input,
                                           UrlFunction function,
                                           Executor executor) {
        Objects.requireNonNull(function);
        TransformTask task = new TransformTask(input, function);
        Objects.requireNonNull(executor);
        input.addListener(task, executor != DirectExecutor.INSTANCE ? new ExecutorWrapper(executor, task) : executor);
        return task;
    }

    public static ListenableTask transformAsync(
            ListenableTask input,
            AsyncFunction function,
            Executor executor) {
        Objects.requireNonNull(executor);
        TransformAsyncTask task = new TransformAsyncTask(input, function);
        input.addListener(task, executor != DirectExecutor.INSTANCE ? new ExecutorWrapper(executor, task) : executor);
        return task;
    }

    public static ListenableTask withTimeout(ListenableTask delegate,
                                             long time,
                                             TimeUnit unit,
                                             ScheduledExecutorService scheduledExecutor) {
        // An input that is already done is returned unchanged, and no timer is scheduled.
        if (delegate.isDone()) {
            return delegate;
        }

        TimeoutFuture result = new TimeoutFuture(delegate);
        Runnable task = new TimeoutTask(result);

        ScheduledFuture timeoutFuture = scheduledExecutor.schedule(task, time, unit);
        // The timer is stored on the result before the same task is added as a listener on
        // delegate, so it is set whether the task first runs from the schedule or from delegate
        // completing.
        result.timer = timeoutFuture;

        delegate.addListener(task, DirectExecutor.INSTANCE);

        return result;
    }

    public static Object getDoneValue(Future future) throws ExecutionException {
        // Checking completion first means the get below does not wait; a not-done future throws
        // IllegalStateException, and a failed one throws ExecutionException.
        if (!future.isDone()) {
            throw new IllegalStateException(formatMessage("Future was expected to be done: %s", future));
        }

        return Uninterruptibles.getUninterruptibly(future);
    }

    public static Object getUnchecked(Future future) {

        try {
            // Waits without reacting to interrupts; an Error cause is wrapped in ErrorWrapper and
            // any other cause in UncheckedWrapper, so callers see no checked exception.
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ErrorWrapper((Error) cause);
            }
            throw new UncheckedWrapper(cause);
        }
    }

    public static void addCallback(ListenableTask future,
                                   FutureCallback callback, Executor executor) {
        Objects.requireNonNull(callback);
        Runnable task = new CallbackRunnable(future, callback, 1);
        // The future must be a FutureImpl; the callback runnable is attached to its inner
        // delegate, not to the future itself.
        FutureImpl impl = (FutureImpl) future;
        impl.delegate.addListener(task, executor);
    }
}
