package internal;

import com.google.common.util.concurrent.ExecutionError;

/** Stand-in for Guava's ExecutionError under the SDK's name. */
public final class ErrorWrapper extends ExecutionError {
    public ErrorWrapper(Error cause) {
        super(cause);
    }
}
