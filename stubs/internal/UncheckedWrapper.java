package internal;

import com.google.common.util.concurrent.UncheckedExecutionException;

/** Stand-in for Guava's UncheckedExecutionException under the SDK's name. */
public final class UncheckedWrapper extends UncheckedExecutionException {
    public UncheckedWrapper(Throwable cause) {
        super(cause);
    }
}
