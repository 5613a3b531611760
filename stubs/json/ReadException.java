package json;

import java.io.IOException;

/**
 * Stand-in for the IOException that Lottie's JSON reader throws.
 */
public final class ReadException extends IOException {
    public ReadException(Throwable cause) {
        super(cause);
    }
}
