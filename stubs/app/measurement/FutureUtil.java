package app.measurement;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for Guava's uninterruptible get: hands on to Uninterruptibles.getUninterruptibly. */
public final class FutureUtil {
    public static Object getValue(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
