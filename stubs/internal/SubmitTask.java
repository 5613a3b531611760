package internal;

import com.google.common.util.concurrent.AsyncCallable;

/** Stand-in naming Guava's AsyncCallable under the SDK's name. */
public interface SubmitTask extends AsyncCallable {
}
